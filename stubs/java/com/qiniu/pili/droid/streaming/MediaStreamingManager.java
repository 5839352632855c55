// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// There is no camera, encoder or stream here: the manager keeps its settings and listeners, fires
// no callback, and startStreaming() reports that nothing started.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MediaStreamingManager {
    private CameraStreamingSetting cameraSetting;

    public MediaStreamingManager(Context context, GLSurfaceView view, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting camera, MicrophoneStreamingSetting microphone, WatermarkSetting watermark,
                           StreamingProfile profile) {
        cameraSetting = camera;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public boolean resume() {
        return false;
    }

    public void pause() {
    }

    public void destroy() {
    }

    public boolean startStreaming() {
        return false;
    }

    public boolean stopStreaming() {
        return true;
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        if (cameraSetting != null) cameraSetting.setVideoFilterType(type);
    }

    public void mute(boolean mute) {
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID id) {
        if (cameraSetting != null) cameraSetting.setCameraFacingId(id);
        return cameraSetting != null;
    }
}
