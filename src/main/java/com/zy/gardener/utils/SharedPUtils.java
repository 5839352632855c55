package com.zy.gardener.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.gardener.MyApplication;

/**
 * Key-value store of the app on SharedPreferences. The main store holds the user, token, drafts
 * and orders and is wiped by clear(); the tool store (putTool/getTool) keeps values such as the
 * last login number across logouts.
 */
public class SharedPUtils {

    private static final String MAIN = "share_data";
    private static final String TOOL = "share_tool";

    private static SharedPUtils instance;

    public static synchronized SharedPUtils getInstance() {
        if (instance == null) {
            instance = new SharedPUtils();
        }
        return instance;
    }

    /**
     * The files are looked up on the current application each time, so a new application
     * instance never writes into the files of an earlier one.
     */
    private static SharedPreferences prefs(String name) {
        return MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Stores by the value's type (String, Integer, Boolean, Float, Long; anything else as its
     * text). A null value removes the key.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = prefs(MAIN).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Reads the key as the type of defaultObject and returns defaultObject when it is absent.
     */
    public Object get(String key, Object defaultObject) {
        SharedPreferences sp = prefs(MAIN);
        if (!sp.contains(key)) {
            return defaultObject;
        }
        try {
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    /**
     * The stored text, or null when the key is absent.
     */
    public String getString(String key) {
        Object value = get(key, null);
        return value == null ? null : value.toString();
    }

    /**
     * Wipes the main store only; the tool store stays.
     */
    public void clear() {
        prefs(MAIN).edit().clear().apply();
    }

    public void putTool(String key, String value) {
        if (value == null) {
            prefs(TOOL).edit().remove(key).apply();
        } else {
            prefs(TOOL).edit().putString(key, value).apply();
        }
    }

    public String getTool(String key) {
        return prefs(TOOL).getString(key, null);
    }
}
