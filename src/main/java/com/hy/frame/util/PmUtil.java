/*
 * Two checks. One tells whether a context is null or belongs to a finishing or destroyed Activity.
 * The other tells whether a package with a given name is installed.
 */
package com.hy.frame.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PmUtil {
    private PmUtil() {
    }

    /** context 是否仍可用（Activity 未结束、未销毁） */
    public static boolean isContextExisted(Context cxt) {
        if (cxt == null) return false;
        if (cxt instanceof Activity) {
            Activity act = (Activity) cxt;
            return !act.isFinishing() && !act.isDestroyed();
        }
        // Contexts that are not Activities, such as the Application, count as usable.
        return true;
    }

    /** 是否安装了包名为 packageName 的应用 */
    public static boolean checkPackage(Context cxt, String packageName) {
        if (cxt == null || packageName == null || packageName.isEmpty()) return false;
        try {
            // Flags 0 asks for basic package info only; a NameNotFoundException is read as not
            // installed.
            cxt.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
