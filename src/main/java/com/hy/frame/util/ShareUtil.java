/*
 * Wraps a private SharedPreferences file, named SHARE_DEFAULT unless another name is given, with
 * typed getters that return null, 0 or false for missing keys and setters that each write one
 * change. The static get method hands out one shared instance bound to the default file, while
 * each constructor opens a new wrapper on the named file.
 */
package com.hy.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences
public class ShareUtil {
    public static final String SHARE_DEFAULT = "SHARE_DEFAULT";
    private static ShareUtil instance;

    public static ShareUtil get(Context cxt) {
        // The instance is made only on the first call, from the first Context seen; any later
        // Context is ignored.
        if (instance == null) instance = new ShareUtil(cxt);
        return instance;
    }

    private SharedPreferences share;

    public ShareUtil(Context cxt) {
        this(cxt, SHARE_DEFAULT);
    }

    public ShareUtil(Context cxt, String name) {
        this.share = getShared(cxt, name);
    }

    private SharedPreferences getShared(Context cxt, String name) {
        // Opening through the application Context means the wrapper keeps only the
        // SharedPreferences, not the caller's Context.
        Context application = cxt.getApplicationContext();
        return application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return share.getString(key, null);
    }

    public int getInt(String key) {
        return share.getInt(key, 0);
    }

    public long getLong(String key) {
        return share.getLong(key, 0);
    }

    public float getFloat(String key) {
        return share.getFloat(key, 0);
    }

    public boolean getBoolean(String key) {
        return share.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return share.contains(key);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = share.edit();
        // apply updates memory at once and writes to disk in the background, so a later getter
        // sees the new value, but a failed disk write is not reported.
        editor.putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = share.edit();
        editor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = share.edit();
        editor.putLong(key, value).apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = share.edit();
        editor.putFloat(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean(key, value).apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = share.edit();
        editor.remove(key).apply();
    }

    public void clear() {
        SharedPreferences.Editor editor = share.edit();
        editor.clear().apply();
    }
}
