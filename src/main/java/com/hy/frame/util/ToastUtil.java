/*
 * Shows a Toast built on the application Context. While cache is true, the last Toast is kept in a
 * static field and cancelled before the next one is shown, so rapid calls replace each other
 * instead of queueing.
 */
package com.hy.frame.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

//显示提示框
public final class ToastUtil {
    public static boolean cache = true;
    private static Toast toast = null;

    public static void show(Context cxt, int id) {
        Resources resources = cxt.getResources();
        String text = resources.getString(id);
        show(cxt, text);
    }

    public static void show(Context cxt, CharSequence text) {
        show(cxt, text, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    private static Toast make(Context cxt, CharSequence text, int duration) {
        Context application = cxt.getApplicationContext();
        return Toast.makeText(application, "", duration);
    }

    public static void show(Context cxt, CharSequence text, int duration) {
        // Exceptions from cancelling or showing are swallowed, so a toast that fails is skipped
        // without an error.
        try {
            if (cache && toast != null) toast.cancel();// 将之前的取消掉
        } catch (Exception ignore) {
        }
        try {
            Toast toastObj = make(cxt, "", duration);
            toastObj.setText(text);
            toastObj.show();
            if (cache) toast = toastObj;
        } catch (Exception ignore) {
        }
    }
}
