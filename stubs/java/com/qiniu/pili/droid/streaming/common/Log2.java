// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.common;

import android.util.Log;

/** Named loggers over android.util.Log; the level is fixed at INFO. */
public class Log2 {
    public static final Log2 system = new Log2("system");
    public static final Log2 network = new Log2("network");
    public static final Log2 qos = new Log2("qos");
    public static final Log2 audio = new Log2("audio");

    private final String name;

    private Log2(String name) {
        this.name = name;
    }

    public static int getLogLevel() {
        return Log.INFO;
    }

    public void debug(String tag, String msg) {
        Log.d(name + ":" + tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(name + ":" + tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(name + ":" + tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(name + ":" + tag, msg);
    }
}
