/*
 * Sets up the streaming and messaging clients and derives numeric meeting ids from string ids.
 * getDeviceId supplies the id that init passes to the streaming environment.
 */
package com.dranorio.teaching.util

import android.content.Context

import com.qiniu.pili.droid.streaming.StreamingEnv
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.zy.gardener.MyApplication

import io.rong.imlib.RongIMClient

object MeetingUtil {

    fun getDeviceId(cxt: Context? = null): String {
        // Falls back to the application instance when no context is given.
        val context: Context = cxt ?: MyApplication.getInstance()

        return DeviceConfig.getDeviceId(context.applicationContext)
    }

    fun init(cxt: Context) {
        StreamingEnv.init(cxt.applicationContext, getDeviceId(cxt).toString())
        RongIMClient.init(cxt, "YOUR_RONG_CLOUD_APP_KEY")
    }

    /**
     * @description 生成UID
     */
    fun generatorUID(uid: String?): Int {
        if (uid.isNullOrBlank()) {
            return 0
        }

        // Only the first eight characters count. Digits are kept, letters become their char code
        // mod 10, and other characters are dropped. For example, "ab12" gives "7812", which
        // becomes 27812.
        val temp: String = if (uid.length > 8) {
            uid.substring(0, 8)
        } else {
            uid
        }
        var uniId = ""
        temp.forEachIndexed { index, char ->
            if (Character.isDigit(char)) {
                uniId += char
            } else if (Character.isLetter(char)) {
                uniId += char.toInt() % 10
            }
        }

        // Parsing uniId first drops leading zeros, so "0012" yields 212.
        return Integer.parseInt("2${Integer.parseInt(uniId)}")
    }
}
