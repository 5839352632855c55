/*
 * Handler on the main looper that passes each message to a HandlerListener only while the weakly
 * held Context is still reachable; a null Context or listener turns every message into a no-op.
 */
package com.hy.frame.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

//消息处理
public final class MyHandler extends Handler {
    public interface HandlerListener {
        void handleMessage(Message msg);
    }

    private final WeakReference<Context> wcxt;
    private final HandlerListener listener;

    public MyHandler(@Nullable Context cxt, HandlerListener listener) {
        // The main looper means callbacks run on the UI thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.wcxt = cxt != null ? new WeakReference<Context>(cxt) : null;
        this.listener = listener;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (wcxt == null) return;
        Context cxt = wcxt.get();
        if (cxt == null||listener==null) return;
        listener.handleMessage(msg);
    }
}
