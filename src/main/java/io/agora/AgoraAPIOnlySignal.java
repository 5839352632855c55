/*
 * A signalling client on top of the native layer. It offers one shared instance from getInstance
 * and a pool of extra clients handed out by createInstance and taken back by destroy. Each new
 * client is set up by construction, a jni init step and then init, which registers the default
 * CallBack and logs device details. Listeners that callers set are passed into that default
 * CallBack rather than replacing it.
 */
package io.agora;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Deque;
import java.util.LinkedList;

public class AgoraAPIOnlySignal extends NativeAgoraAPI {

    /**
     * This cap applies to sigs_total; once it is reached and nothing is free, createInstance
     * returns null.
     */
    protected static final int sigs_max = 100;
    protected static final int sigs_min = 10;
    protected static int sigs_total;
    protected static Object lock = new Object();
    protected static AgoraAPIOnlySignal instance;
    protected static Deque<AgoraAPIOnlySignal> sigs_free = new LinkedList<>();

    private CallBack m_cb_default = new CallBack();
    protected static int id_count;
    private int id = 0;

    protected AgoraAPIOnlySignal(Context context, String key){
        // Ids come from a shared counter; context and key are not used here.
        id = id_count ++;
    }

    protected void init(Context ctx, String key) {
        super.callbackSet(m_cb_default);

        String device_id = Settings.Secure.getString(ctx.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        dbg("_device_info", Build.MODEL +"/"+Build.VERSION.RELEASE);
        dbg("_device_id", device_id);
        dbg("_vid", key);
    }

    public static AgoraAPIOnlySignal getInstance (Context context, String key) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AgoraAPIOnlySignal(context, key);
                instance.jniInitGet();
                instance.init(context, key);
            }
        }

        return instance;
    }

    public static AgoraAPIOnlySignal createInstance (Context context, String key) {

        // Example: with sigs_total at 100 and an empty free pool, the result is null.
        if (sigs_free.size() == 0 && sigs_total == sigs_max)
            return null;

        // Below ten clients a new one is built even if some are free. For example, at sigs_total 5
        // with two free a sixth is made, while at 12 with one free that one is reused.
        if (sigs_total < sigs_min || sigs_free.size() == 0) {
            sigs_total ++;
            AgoraAPIOnlySignal o = new AgoraAPIOnlySignal(context, key);
            o.jniInitCreate();
            o.init(context, key);
            return o;
        }

        return sigs_free.pop();
    }

    @Override
    public void destroy() {
        // The shared instance and any client already pooled are skipped, so a client never sits in
        // sigs_free twice.
        if (this == instance || sigs_free.contains(this))
            return;
        sigs_free.push(this);
    }

    @Override
    public void callbackSet (ICallBack cb) {
        // The native side keeps m_cb_default, registered in init; only the listener it passes
        // events to changes.
        m_cb_default.setCB(cb);
    }

    @Override
    public void start() {
        AgoraAPIOnlySignal me = this;

        // The loop runs on its own thread named AgoraSDKLoop, so start returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // start2 reaches the parent's start; calling me.start() would run this override
                // again and spawn another thread.
                me.start2();
            }
        }, "AgoraSDKLoop")
                .start();
    }

    private void start2() {
        super.start();
    }
}
