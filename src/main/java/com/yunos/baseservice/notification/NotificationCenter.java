/*
 * Expands the notification panel by calling StatusBarManager.expandNotificationsPanel through
 * reflection on the "statusbar" system service. Any failure to look up or invoke the method is
 * logged instead of thrown.
 */
package com.yunos.baseservice.notification;

import android.content.Context;
import android.util.Log;

/**
 * 控制状态栏的内部类
 */
public class NotificationCenter {
    private Context mContext;

    public NotificationCenter(Context context) {
        mContext = context;
    }

    /**
     * 执行打开状态栏的方法，会保证状态栏通知列表展开，而不是快捷设置列表
     */
    public void openStatusbar() {
        try {
            Object statusBarManager = mContext.getSystemService("statusbar");

            Class<?> cls = Class.forName("android.app.StatusBarManager");
            // If the method does not exist on the platform, getMethod throws and the only result
            // is the log line.
            cls.getMethod("expandNotificationsPanel").invoke(statusBarManager);
        } catch (Exception e) {
            Log.e("yunos_sdk", "error:", e);
        }
    }
}
