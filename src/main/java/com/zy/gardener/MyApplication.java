package com.zy.gardener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dranorio.core.ui.AgreementDialog;
import com.dranorio.teaching.util.MeetingUtil;
import com.tencent.mmkv.MMKV;
import com.zy.gardener.utils.ActivityUtil;

/**
 * The application: the app-wide Context (getInstance) and the set-up every screen relies on.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The key-value store (agreement, tokens, counters, settings) must be ready first.
        MMKV.initialize(this);
        // The stack holds this application's screens only.
        ActivityUtil.activityStack.clear();
        registerActivityLifecycleCallbacks(new ActivityStack());
        // Once the user has agreed, the SDKs start with the app; before that, the agreement dialog
        // calls initPushAndUM on consent.
        if (AgreementDialog.Companion.checkAgreementAgree()) {
            initPushAndUM();
        }
    }

    /**
     * Starts what reads the device id or talks to push and chat services, which may only happen
     * after the user agrees to the privacy terms: the live-stream environment and the chat client
     * used in the classrooms.
     */
    public void initPushAndUM() {
        MeetingUtil.INSTANCE.init(this);
    }

    /**
     * Keeps ActivityUtil's stack of open screens: a screen joins once its onCreate has run (so
     * finishing other screens of its class there spares itself) and leaves when destroyed.
     */
    private static final class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (!ActivityUtil.activityStack.contains(activity)) ActivityUtil.addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityUtil.activityStack.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
