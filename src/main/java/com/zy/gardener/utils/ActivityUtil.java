package com.zy.gardener.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * The stack of open activities (MyApplication adds each one when it first starts and removes it in
 * onDestroy), for finishing screens by class and exiting the app.
 */
public class ActivityUtil {

    public static Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The activity added last, or null when none is open.
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the current activity.
     */
    public static void finishActivity() {
        finishActivity(currentActivity());
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of class cls.
     */
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of class except.
     */
    public static void finishAllActivity(Class<?> except) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (except == null || !activity.getClass().equals(except)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public static void AppExit(Context context) {
        finishAllActivity(null);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
