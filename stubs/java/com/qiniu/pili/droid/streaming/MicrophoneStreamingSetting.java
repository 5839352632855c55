// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Getters are fixed here; the SDK's getters report what its setters set.
 */
public class MicrophoneStreamingSetting {
    public int getReqSampleRate() {
        return 44100;
    }

    public int getChannelConfig() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public boolean isAECEnabled() {
        return false;
    }

    public boolean isBluetoothSCOEnabled() {
        return false;
    }

    public int getAudioSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    public boolean isCaptureAudioFrameOnly() {
        return false;
    }

    public boolean isAudioPtsOptimizeEnabled() {
        return false;
    }
}
