// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.audio;

public class AudioProfile {
    public final int sampleRate;
    public final int channelNumber;
    public final int reqBitrate;

    public AudioProfile(int sampleRate, int channelNumber, int reqBitrate) {
        this.sampleRate = sampleRate;
        this.channelNumber = channelNumber;
        this.reqBitrate = reqBitrate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channelNumber;
    }

    public int getBitrate() {
        return reqBitrate;
    }
}
