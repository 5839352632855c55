/*
 * Forwards app-wide lifecycle changes to the QosManager singleton, reporting a lifecycle stop as
 * entering background and a start as returning to foreground.
 */
package com.qiniu.pili.droid.streaming.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.qiniu.pili.droid.streaming.qos.QosManager;

public class AppLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBackground() {
        QosManager.getInstance().reportEnterBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onForeground() {
        QosManager.getInstance().reportEnterForeground();
    }
}
