/*
 * Feeds microphone audio into a SoftAacEncoder created for each encoding run. startEncoding builds
 * the encoder and caches its PLAACEncoder. stopEncoding stops, drains and releases it, then clears
 * both references. The encode methods pass samples to the cached encoder and do nothing while none
 * exists. One lock serializes these, so a buffer is never encoded during setup or teardown.
 */
package com.qiniu.pili.droid.streaming.softencoder;

import com.qiniu.pili.droid.streaming.audio.MicrophoneTransfer;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.common.Log2;
import com.qiniu.pili.droid.streaming.session.StreamingSession;

import java.nio.ByteBuffer;

public class SoftMicrophoneTransfer extends MicrophoneTransfer {

    private volatile SoftAacEncoder encoder;
    //native layer need direct buffer.
    private ByteBuffer buffer;
    private Object lock = new Object();
    private volatile PLAACEncoder aacEncoder = null;

    @Override
    public void stopEncoding() {
        Log2.audio.info("SoftMicrophoneTransfer", "stopEncoding");
        synchronized (lock) {
            if (encoder != null) {
                encoder.stop();
                encoder.drain(true);
                encoder.release();
                encoder = null;
                aacEncoder = null;
            }
        }
    }

    @Override
    public void startEncoding(StreamingSession session) {
        Log2.audio.info("SoftMicrophoneTransfer", "startEncoding");
        synchronized (lock) {
            encoder = new SoftAacEncoder(session);
            aacEncoder = encoder.getEncoder();
        }
    }

    @Override
    public void encodeBuffer(ByteBuffer input, int length, long pts, boolean isEos) {
        synchronized (lock) {
            if (aacEncoder != null) {
                aacEncoder.encode(input, length, pts);
            }

        }
    }

    @Override
    public void encodeBytes(byte[] input, long pts, boolean isEos) {
        // The direct buffer only grows: after a 4096-byte input, a 2048-byte input reuses it,
        // while an 8192-byte input allocates a new one.
        if (buffer == null || buffer.capacity() < input.length){
            buffer = ByteBuffer.allocateDirect(input.length);
        }
        // clear resets the position to 0 so put copies the input from the buffer's start, and the
        // explicit length tells the encoder how many bytes are valid.
        buffer.clear();
        buffer.put(input);
        encodeBuffer(buffer, input.length, pts, isEos);
    }
}
