/*
 * Wraps android.util.Log in static methods filtered by DEBUG_LEVEL, and the one-argument forms tag
 * each line with the calling class found on the stack. The print family skips the level check and
 * adds the caller's method, file and line from callMethodAndLine. It also echoes to System.out or
 * System.err when DEBUG_SYSOUT is true. The stack-based helpers assume one public L method calls
 * them directly, which is why they read element 2.
 */
package com.zy.gardener.network;

import android.util.Log;

/**
 * 为LogCat加一层封装
 *
 */
public class L {

    /**
     * 调试等级, 0=都打印, 1=debug以上, 2=info以上, 3=warning以上, 4=error以上, 5=所有都不打印
     */
    public static final int DEBUG_LEVEL = 0;

    /**
     * 是否在控制台打印
     */
    public static final boolean DEBUG_SYSOUT = true;


    private L() {
        // 不能实例化
        throw new Error("Do not need instantiate!");
    }

    // -------------打印只输出obj时。固定前面为“obj == null”------------有null调用方法不报错----------

    public static void v(Object obj) {
        // Each level method compares its own threshold with DEBUG_LEVEL, so with the value 0 every
        // call logs. Were it 3, v, d and i would be skipped while w, e and wtf still log, since
        // wtf shares e's threshold of 4.
        if (0 >= DEBUG_LEVEL) {
            // getClassName must be called straight from this method: element 2 is then the caller
            // of v, and that class becomes the tag. A null obj logs the text obj == null instead
            // of throwing.
            Log.v(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }

    public static void d(Object obj) {
        if (1 >= DEBUG_LEVEL) {
            Log.d(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }

    public static void i(Object obj) {
        if (2 >= DEBUG_LEVEL) {
            Log.i(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }

    public static void w(Object obj) {
        if (3 >= DEBUG_LEVEL) {
            Log.w(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }

    public static void e(Object obj) {
        if (4 >= DEBUG_LEVEL) {
            Log.e(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }


    public static void wtf(Object obj) {
        if (4 >= DEBUG_LEVEL) {
            Log.wtf(getClassName(), String.valueOf(obj != null ? obj.toString() : "obj == null"));
        }
    }

    // -------------带相同tag的输出。---------直接调用方法，有null报错----------

    public static void v(String tag, String obj) {
        // Unlike the one-argument forms, the caller chooses the tag, and no stack walk is made.
        if (0 >= DEBUG_LEVEL) {
            Log.v(tag, obj);
        }
    }

    public static void d(String tag, String obj) {
        if (1 >= DEBUG_LEVEL) {
            Log.d(tag, obj);
        }
    }

    public static void i(String tag, String obj) {
        if (2 >= DEBUG_LEVEL) {
            Log.i(tag, obj);
        }
    }

    public static void w(String tag, String obj) {
        if (3 >= DEBUG_LEVEL) {
            Log.w(tag, obj);
        }
    }

    public static void e(String tag, String obj) {
        if (4 >= DEBUG_LEVEL) {
            Log.e(tag, obj);
        }
    }

    public static void wtf(String tag, String obj) {
        if (4 >= DEBUG_LEVEL) {
            Log.wtf(tag, obj);
        }
    }

    /**
     * 打印位置信息
     * <p>
     * <p>
     * 信息量小些
     */
    public static void print() {
        // print logs regardless of DEBUG_LEVEL; only the System.out echo depends on DEBUG_SYSOUT.
        String clazz = getClassName();
        String method = callMethodAndLine();
        Log.v(clazz, method);
        if (DEBUG_SYSOUT) System.out.println(clazz + "  " + method);
    }

    /**
     * 打印位置信息和obj
     * <p>
     * <p>
     * 信息量小些
     */
    public static void print(Object obj) {
        String clazz = getClassName();
        String method = callMethodAndLine();
        if (obj != null) {
            // obj is reused to hold the final text: the message, a run of spaces and dashes, then
            // the caller's position, e.g. hello ---- at com.a.Bfoo(B.java:12).
            obj = obj.toString() + "                    ----    " + method;
        } else {
            obj = " ##                 ----    " + method;
        }
        Log.d(clazz, String.valueOf(obj));
        if (DEBUG_SYSOUT) System.out.println(clazz + "  " + obj + "  " + method);
    }

    /**
     * 打印异常信息
     * <p>
     * <p>
     * 信息量小些
     */
    public static void printError(Object obj) {
        String clazz = getClassName();
        String method = callMethodAndLine();
        if (obj != null) {
            obj = obj.toString() + "                    ----    " + method;
        } else {
            obj = " ##                     ----    " + method;
        }
        Log.e(clazz, String.valueOf(obj));
        // Goes to System.err, which keeps the error echo apart from print output.
        if (DEBUG_SYSOUT) System.err.println(clazz + "  " + method + "  " + obj);
    }

    /**
     * 打印位置信息和整个调用链
     * <p>
     * <p>
     * 信息量大些
     */
    public static void printCallHierarchy() {
        String clazz = getClassName();
        String method = callMethodAndLine();
        String hierarchy = getCallHierarchy();
        Log.v(clazz, method + hierarchy);
        if (DEBUG_SYSOUT) System.out.println(clazz + "  " + method + hierarchy);
    }


    /**
     * 通过MYLOG查找日志
     * <p>
     * <p>
     * 信息量小些
     */
    public static void printMyLog(Object obj) {
        String method = callMethodAndLine();
        if (obj != null) {
            obj = obj.toString() + "                    ----    " + method;
        } else {
            obj = " ##                 ----    " + method;
        }
        Log.d("MYLOG", String.valueOf(obj));
        if (DEBUG_SYSOUT) System.out.println("MYLOG  " + obj + "  " + method);
    }


    /**
     * 获取完整的调用链
     *
     * @return
     */
    private static String getCallHierarchy() {
        // Element 0 is this method and 1 is printCallHierarchy, so starting at 2 lists the caller
        // of printCallHierarchy and every frame above it, each piece preceded by a carriage return
        // and tab.
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        String callHierarchy = "";
        for (int i = 2; i < elements.length; i++) {
            callHierarchy += "\r\t" + elements[i].getClassName() + elements[i].getMethodName() + "():" + elements[i].getLineNumber();
        }
        return callHierarchy;
    }

    /**
     * 获取当前调用的类名
     *
     * @return
     */
    private static String getClassName() {
        // Index 2 skips this method and the L method that called it. Calling getClassName through
        // any extra helper would shift the result by one frame.
        return (new Exception()).getStackTrace()[2].getClassName();
    }

    /**
     * 获取当前调用的方法和行号
     *
     * @return
     */
    private static String callMethodAndLine() {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement element = elements[2];
        // Class and method names are joined with no separator, e.g. at com.a.Bfoo(B.java:12)
        // followed by two spaces.
        String callMethod = "at " + element.getClassName();
        callMethod += element.getMethodName();
        callMethod += "(" + element.getFileName();
        callMethod += ":" + element.getLineNumber() + ")  ";
        return callMethod;
    }

}
