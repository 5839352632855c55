// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// There is no AAC codec here: encode() takes the samples and produces no frames.
package com.qiniu.pili.droid.streaming.av.encoder;

import java.nio.ByteBuffer;

public class PLAACEncoder {
    public static class Parameters {
        public final int sampleRate, channels, bitrate, bits;

        public Parameters(int sampleRate, int channels, int bitrate, int bits) {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bitrate = bitrate;
            this.bits = bits;
        }
    }

    public void encode(ByteBuffer input, int length, long pts) {
    }
}
