/*
 * Resource helpers: colors through ContextCompat, the system status-bar height, and dp to px.
 */
package com.hy.frame.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResUtil {
    private ResUtil() {
    }

    public static int getColor(Context cxt, int colorId) {
        return ContextCompat.getColor(cxt, colorId);
    }

    /** 状态栏高度(px)，取不到为 0 */
    public static int getStatusBarHeight(Context cxt) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it does
        // not exist.
        int id = cxt.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? cxt.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context cxt, float dp) {
        // Rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * cxt.getResources().getDisplayMetrics().density + 0.5f);
    }
}
