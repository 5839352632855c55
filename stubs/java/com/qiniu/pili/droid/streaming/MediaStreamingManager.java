// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// There is no camera, encoder or stream here: the manager keeps its settings and reports the states
// its calls ask for to the state listener (resume: preparing, ready; startStreaming: connecting,
// streaming; stopStreaming: shutdown).
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MediaStreamingManager {
    private CameraStreamingSetting cameraSetting;
    private StreamingStateChangedListener stateListener;
    private StreamingState state = StreamingState.UNKNOWN;

    private void moveTo(StreamingState... states) {
        for (StreamingState s : states) {
            state = s;
            if (stateListener != null) stateListener.onStateChanged(s, null);
        }
    }

    public MediaStreamingManager(Context context, GLSurfaceView view, AVCodecType codecType) {
    }

    /**
     * Keeps only the camera setting and always returns true; the SDK applies all four settings.
     */
    public boolean prepare(CameraStreamingSetting camera, MicrophoneStreamingSetting microphone, WatermarkSetting watermark,
                           StreamingProfile profile) {
        cameraSetting = camera;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * This and the other empty methods below do nothing, while the SDK registers these callbacks
     * and pauses, destroys or mutes the stream.
     */
    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public synchronized boolean resume() {
        if (cameraSetting == null) return false;
        if (state == StreamingState.UNKNOWN || state == StreamingState.SHUTDOWN) moveTo(StreamingState.PREPARING, StreamingState.READY);
        return true;
    }

    public void pause() {
    }

    public void destroy() {
    }

    public synchronized boolean startStreaming() {
        if (state != StreamingState.READY && state != StreamingState.SHUTDOWN) return false;
        moveTo(StreamingState.CONNECTING, StreamingState.STREAMING);
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (state == StreamingState.STREAMING) moveTo(StreamingState.SHUTDOWN);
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
