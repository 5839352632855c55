/*
 * Wraps each tag as "RongLog-Push[tag]" and forwards the message to io.rong.common.rlog.RLog at
 * the level picked by a one-character flag.
 */
package io.rong.push.common;

public class RLog {


    private static final boolean DEBUG = true;

    public static void i(String tag, String info) {
        log(tag, info, 'i');
    }

    public static void v(String tag, String info) {
        log(tag, info, 'v');
    }


    public static void d(String tag, String info) {
        log(tag, info, 'd');
    }

    public static void e(String tag, String info) {
        log(tag, info, 'e');
    }

    /**
     * For example, tag "Init" with flag 'd' logs under "RongLog-Push[Init]" at debug level. Any
     * flag other than 'e', 'w', 'd' or 'i' falls through to verbose.
     */
    private static void log(String tag, String info, char flag) {

        String mTag = "RongLog-Push[" + tag + "]";

        if ('e' == flag) {
            io.rong.common.rlog.RLog.e(mTag, info);
        } else if ('w' == flag) {
            io.rong.common.rlog.RLog.w(mTag, info);
        } else if ('d' == flag) {
            io.rong.common.rlog.RLog.d(mTag, info);
        } else if ('i' == flag) {
            io.rong.common.rlog.RLog.i(mTag, info);
        } else {
            io.rong.common.rlog.RLog.v(mTag, info);
        }

    }

}
