/*
 * Static logging over android.util.Log that prints nothing until enableLog(true) is called. Calls
 * without a tag use "LogUtil", and the Class variant tags with the class's simple name.
 */
package com.hy.frame.util;

import android.util.Log;

/** 日志，默认关闭，enableLog(true) 后输出 */
public final class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * One switch for the whole process, checked by every level before logging.
     */
    private static boolean loggable = false;

    private LogUtil() {
    }

    public static boolean isLoggable() {
        return loggable;
    }

    public static void enableLog(boolean enable) {
        loggable = enable;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(Class<?> cls, String msg) {
        d(cls.getSimpleName(), msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf passes a null message on as the text "null".
        if (loggable) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (loggable) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (loggable) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (loggable) Log.e(tag, String.valueOf(msg));
    }
}
