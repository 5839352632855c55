/*
 * Scales design-sheet sizes to the screen. calDesignScale gives screen width over design width,
 * and calDesignSize applies that scale with rounding.
 */
package com.hy.frame.util;

import android.content.Context;

/** 按设计稿宽度换算尺寸 */
public final class AutoUtil {
    private AutoUtil() {
    }

    /** 屏幕宽度(px) 与设计稿宽度之比 */
    public static float calDesignScale(Context cxt, int designWidth) {
        if (cxt == null || designWidth <= 0) return 1f;
        return cxt.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
    }

    /** 设计稿尺寸换算为 px */
    public static int calDesignSize(int size, float scale) {
        // Adding 0.5 before truncating rounds to nearest for positive sizes: 10 at scale 0.75
        // gives 7.5 + 0.5, which becomes 8.
        return (int) (size * scale + 0.5f);
    }
}
