// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// The quality numbers map to encoder targets: video tens digit 1/2/3 gives 15/24/30 fps and the
// ones digit picks the bitrate step; audio quality picks 32 kbps steps at 44.1 kHz mono.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.pili.droid.streaming.audio.AudioProfile;

public class StreamingProfile {
    public enum ENCODING_ORIENTATION { LAND, PORT }

    public enum EncoderRCModes { QUALITY_PRIORITY, BITRATE_PRIORITY }

    public enum BitrateAdjustMode { Auto, Manual, Disable }

    public enum YuvFilterMode { None, Linear, Bilinear, Box }

    public enum H264Profile { BASELINE, MAIN, HIGH }

    public static class StreamStatus {
    }

    public static class StreamStatusConfig {
        public final int intervalSec;

        public StreamStatusConfig(int intervalSec) {
            this.intervalSec = intervalSec;
        }
    }

    public static class VideoEncodingSize {
        public final int width;
        public final int height;

        public VideoEncodingSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class VideoProfile {
        public final int reqFps;
        public final int reqBitrate;
        public final int maxKeyFrameInterval;
        public final boolean avcc = true;
        public final H264Profile h264Profile = H264Profile.BASELINE;

        VideoProfile(int reqFps, int reqBitrate) {
            this.reqFps = reqFps;
            this.reqBitrate = reqBitrate;
            maxKeyFrameInterval = reqFps * 3;
        }
    }

    public static class SendingBufferProfile {
        private final float lowThreshold, highThreshold, durationLimit;
        private final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }

        public float getLowThreshold() {
            return lowThreshold;
        }

        public float getHighThreshold() {
            return highThreshold;
        }

        public float getDurationLimit() {
            return durationLimit;
        }

        public long getLowThresholdTimeout() {
            return lowThresholdTimeout;
        }
    }

    private static DnsManager dnsManager;
    private String publishUrl;
    private int videoQuality = 11;
    private int audioQuality = 11;
    private ENCODING_ORIENTATION orientation = ENCODING_ORIENTATION.PORT;
    private EncoderRCModes rcMode = EncoderRCModes.QUALITY_PRIORITY;
    private BitrateAdjustMode adjustMode = BitrateAdjustMode.Disable;
    private YuvFilterMode yuvFilterMode = YuvFilterMode.None;
    private boolean fpsControl;
    private boolean quic;
    private int minBitrate, maxBitrate;
    private SendingBufferProfile sendingBuffer;

    public static DnsManager getDnsManager() {
        return dnsManager;
    }

    public static int getSendTimeout() {
        return 3000;
    }

    public StreamingProfile setPublishUrl(String url) {
        publishUrl = url;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setVideoQuality(int quality) {
        videoQuality = quality;
        return this;
    }

    /**
     * The level is dropped here, so the encoding size never changes, unlike the SDK, where the
     * level picks the output resolution.
     */
    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        this.orientation = orientation;
        return this;
    }

    public ENCODING_ORIENTATION getEncodingOrientation() {
        return orientation;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        rcMode = mode;
        return this;
    }

    public EncoderRCModes getEncoderRCMode() {
        return rcMode;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        adjustMode = mode;
        return this;
    }

    public BitrateAdjustMode getBitrateAdjustMode() {
        return adjustMode;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        fpsControl = enable;
        return this;
    }

    public boolean isFpsControlEnabled() {
        return fpsControl;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        yuvFilterMode = mode;
        return this;
    }

    public YuvFilterMode getYuvFilterMode() {
        return yuvFilterMode;
    }

    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) {
        minBitrate = min;
        maxBitrate = max;
        return this;
    }

    public int getVideoMinBitrate() {
        return minBitrate;
    }

    public int getVideoMaxBitrate() {
        return maxBitrate;
    }

    public StreamingProfile setAudioQuality(int quality) {
        audioQuality = quality;
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager manager) {
        dnsManager = manager;
        return this;
    }

    public boolean getCustomDns() {
        return dnsManager != null;
    }

    /**
     * The config is dropped here, unlike the SDK, where its interval sets how often stream status
     * is reported to the callback.
     */
    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        sendingBuffer = profile;
        return this;
    }

    public SendingBufferProfile getSendingBufferInfo() {
        return sendingBuffer;
    }

    public StreamingProfile setQuicEnable(boolean enable) {
        quic = enable;
        return this;
    }

    public boolean isQuicEnabled() {
        return quic;
    }

    /**
     * The resource id is dropped here, unlike the SDK, where it names the picture sent while
     * picture streaming.
     */
    public StreamingProfile setPictureStreamingResourceId(int resId) {
        return this;
    }

    public int getPictureStreamingFps() {
        return 5;
    }

    public VideoProfile getVideoProfile() {
        int tens = videoQuality / 10;
        int fps = tens <= 1 ? 15 : tens == 2 ? 24 : 30;
        int[] steps = {300, 500, 800, 1200, 1500};
        return new VideoProfile(fps, steps[Math.min(videoQuality % 10, steps.length - 1)] * 1024);
    }

    public AudioProfile getAudioProfile() {
        return new AudioProfile(44100, 1, (audioQuality % 10 + 1) * 32 * 1024);
    }
}
