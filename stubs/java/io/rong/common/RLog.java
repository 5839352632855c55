// Stand-in for the RongCloud IM SDK (io.rong), which no registry serves.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
