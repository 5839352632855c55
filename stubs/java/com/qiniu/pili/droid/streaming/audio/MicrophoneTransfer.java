// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.audio;

import com.qiniu.pili.droid.streaming.session.StreamingSession;

import java.nio.ByteBuffer;

public abstract class MicrophoneTransfer {
    public abstract void stopEncoding();

    public abstract void startEncoding(StreamingSession session);

    public abstract void encodeBuffer(ByteBuffer input, int length, long pts, boolean isEos);

    public abstract void encodeBytes(byte[] input, long pts, boolean isEos);
}
