// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// Like PLAACEncoder it produces no frames, so the listener is never called.
package com.qiniu.pili.droid.streaming.av.encoder;

import com.qiniu.pili.droid.streaming.av.common.PLAVFrame;
import com.qiniu.pili.droid.streaming.av.common.PLBufferInfo;

public class AudioEncoder extends PLAACEncoder {
    public AudioEncoder(Parameters parameters) {
    }

    public void prepare() {
    }

    public void start() {
    }

    public void setListener(EncoderListener listener) {
    }

    public void writeFrame(int trackIndex, PLAVFrame frame, PLBufferInfo info, boolean endOfStream) {
    }
}
