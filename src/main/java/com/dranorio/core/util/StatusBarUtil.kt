package com.dranorio.core.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtil {

    fun getStatusBarHeight(activity: Activity): Int {
        val notchHeight = ImmersionBar.getNotchHeight(activity)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        // Uses the taller of notch and status bar, so content clears both.
        return if (statusBarHeight >= notchHeight) statusBarHeight else notchHeight
    }

}
