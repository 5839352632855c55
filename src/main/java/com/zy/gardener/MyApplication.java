package com.zy.gardener;

import android.app.Application;

import com.dranorio.core.ui.AgreementDialog;
import com.dranorio.teaching.util.MeetingUtil;
import com.tencent.mmkv.MMKV;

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
}
