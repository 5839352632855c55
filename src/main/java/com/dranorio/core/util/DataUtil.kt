package com.dranorio.core.util

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object DataUtil {
    private const val DATA_TOKEN = "data_token"
    private const val DATA_RC_TOKEN = "data_rc_token"
    private const val DATA_USER = "data_user"
    private const val DATA_MMKV = "data_mmkv"

    fun getMMKV(): MMKV = mmkv

    /**
     * Getter, not a cached field, so every access calls MMKV.mmkvWithID; all reads and writes here
     * share the one store named by DATA_MMKV.
     */
    private val mmkv: MMKV get() = MMKV.mmkvWithID(DATA_MMKV)

    /**
     * A null or empty key returns null without touching the store.
     */
    fun getStr(key: String?): String? {
        return if (TextUtils.isEmpty(key)) null else mmkv.decodeString(key)
    }

    fun putStr(key: String?, value: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // Null or empty value deletes the key, so getStr then returns null, never "".
        if (TextUtils.isEmpty(value)) {
            mmkv.remove(key)
        } else {
            mmkv.encode(key, value)
        }
    }

    @JvmOverloads
    fun getBool(key: String?, def: Boolean = false): Boolean {
        return if (TextUtils.isEmpty(key)) def else mmkv.decodeBool(key, def)
    }

    fun putBool(key: String?, value: Boolean?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // Null removes the key, so getBool falls back to the caller's default.
        if (value == null) {
            mmkv.remove(key)
        } else {
            mmkv.encode(key, value)
        }
    }

    @JvmOverloads
    fun getInt(key: String?, def: Int = 0): Int {
        return if (TextUtils.isEmpty(key)) def else mmkv.decodeInt(key, def)
    }

    fun putInt(key: String?, value: Int?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // Null removes the key, so getInt falls back to the caller's default.
        if (value == null) {
            mmkv.remove(key)
        } else {
            mmkv.encode(key, value)
        }
    }

    fun putObj(key: String, value: Any?) {
        if (value == null) {
            mmkv.remove(key)
            return
        }
        // Unlike putStr, an empty string is stored as "" instead of removing the key. Values of
        // any other type write nothing.
        if (value is String) {
            if (value.isNotEmpty()) mmkv.encode(key, value) else mmkv.encode(key, "")
        } else if (value is Int) {
            mmkv.encode(key, value)
        } else if (value is Boolean) {
            mmkv.encode(key, value)
        } else if (value is Float) {
            mmkv.encode(key, value)
        } else if (value is Long) {
            mmkv.encode(key, value)
        }
    }

    /**
     * The runtime type of defaultObject picks the decoder, so the default must match the type
     * stored under key.
     */
    fun getObj(key: String, defaultObject: Any): Any? {
        if (defaultObject is String) {
            return mmkv.decodeString(key, defaultObject)
        } else if (defaultObject is Int) {
            return mmkv.decodeInt(key, defaultObject)
        } else if (defaultObject is Boolean) {
            return mmkv.decodeBool(key, defaultObject)
        } else if (defaultObject is Float) {
            return mmkv.decodeFloat(key, defaultObject)
        } else if (defaultObject is Long) {
            return mmkv.decodeLong(key, defaultObject)
        }
        return false
    }

}
