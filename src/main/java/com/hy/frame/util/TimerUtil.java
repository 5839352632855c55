/*
 * Runs a Runnable on the main thread, either once after a delay or repeatedly at a fixed interval,
 * by posting one message code through a MyHandler that calls back into this object. Each run posts
 * the next one while milliseconds is positive, so delayed sets it to 0 and interval sets it to the
 * period. A call to delayed or interval replaces any pending run, and cancel stops the chain;
 * cancel also runs on ON_DESTROY of an attached lifecycle.
 */
package com.hy.frame.util;

import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class TimerUtil implements MyHandler.HandlerListener {
    private static final int WHAT_TIMER = 0x65;
    private final WeakReference<Context> wCxt;
    private MyHandler handler = null;
    private Runnable callback = null;
    private long milliseconds;

    public TimerUtil(Context cxt) {
        // With a null Context no handler exists, so delayed and interval store the callback but
        // never schedule it.
        if (cxt == null) {
            wCxt = null;
            return;
        }
        wCxt = new WeakReference<>(cxt);
        handler = new MyHandler(cxt, this);
        if (cxt instanceof AppCompatActivity) {
            attach(((AppCompatActivity) cxt).getLifecycle());
        }
    }

    private LifecycleEventObserver observer;

    @Override
    public void handleMessage(Message msg) {
        // A run is dropped without rescheduling once the Context is gone or fails the PmUtil
        // check, which also ends an interval chain.
        if ((msg.what != WHAT_TIMER) || wCxt == null || wCxt.get() == null
                || !PmUtil.isContextExisted(wCxt.get())) {
            return;
        }

        if (callback == null) return;
        callback.run();
        if (handler != null && milliseconds > 0) {
            handler.sendEmptyMessageDelayed(WHAT_TIMER, milliseconds);
        }
    }

    public void cancel() {
        callback = null;
        milliseconds = 0;
        if (handler != null) handler.removeMessages(WHAT_TIMER);
    }

    public void delayed(long time, @Nullable Runnable run) {
        callback = run;
        if (callback == null) return;
        if (handler == null) return;
        milliseconds = 0;
        // Removing pending messages first keeps a single scheduled run, so calling delayed or
        // interval again restarts the timer instead of adding a second one.
        handler.removeMessages(WHAT_TIMER);
        handler.sendEmptyMessageDelayed(WHAT_TIMER, time);
    }

    public void interval(long time, @Nullable Runnable run) {
        callback = run;
        if (callback == null) return;
        if (handler == null) return;
        milliseconds = time;
        handler.removeMessages(WHAT_TIMER);
        handler.sendEmptyMessageDelayed(WHAT_TIMER, time);
    }

    public void attach(Lifecycle lifeCycle) {
        if (lifeCycle != null) {
            if (observer == null) {
                observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cancel();
                        }
                    }
                };
            }
            lifeCycle.addObserver(observer);
        }
    }
}
