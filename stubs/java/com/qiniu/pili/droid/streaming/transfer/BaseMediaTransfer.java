// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.transfer;

import com.qiniu.pili.droid.streaming.av.encoder.AudioEncoder;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.session.StreamingSession;

public abstract class BaseMediaTransfer {
    protected AudioEncoder mEncoder;
    protected int mTrackIndex;
    protected long mFrameCount;

    protected BaseMediaTransfer(StreamingSession session) {
    }

    public PLAACEncoder getEncoder() {
        return mEncoder;
    }

    public void stop() {
    }

    public void drain(boolean endOfStream) {
    }

    public void release() {
        mEncoder = null;
    }
}
