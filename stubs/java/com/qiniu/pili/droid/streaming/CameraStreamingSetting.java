// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

public class CameraStreamingSetting {
    public enum PREVIEW_SIZE_LEVEL { SMALL, MEDIUM, LARGE }

    public enum PREVIEW_SIZE_RATIO { RATIO_4_3, RATIO_16_9 }

    public enum VIDEO_FILTER_TYPE { VIDEO_FILTER_NONE, VIDEO_FILTER_BEAUTY }

    public enum CAMERA_FACING_ID { CAMERA_FACING_BACK, CAMERA_FACING_FRONT }

    public static class FaceBeautySetting {
        public float beautyLevel;
        public float whiten;
        public float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private CAMERA_FACING_ID facingId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private boolean continuousFocus;
    private PREVIEW_SIZE_LEVEL sizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO sizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private boolean builtInBeauty;
    private FaceBeautySetting beauty = new FaceBeautySetting(0f, 0f, 0f);
    private VIDEO_FILTER_TYPE filterType = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    public CameraStreamingSetting setCameraId(int id) {
        facingId = id == Camera.CameraInfo.CAMERA_FACING_FRONT ? CAMERA_FACING_ID.CAMERA_FACING_FRONT : CAMERA_FACING_ID.CAMERA_FACING_BACK;
        return this;
    }

    /**
     * Package-private here and reached through MediaStreamingManager.switchCamera; the SDK's
     * setter is public.
     */
    CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID id) {
        facingId = id;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        continuousFocus = enabled;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        sizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        sizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        builtInBeauty = enabled;
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        beauty = setting;
        return this;
    }

    /**
     * Package-private here and reached through MediaStreamingManager.setVideoFilterType; the SDK's
     * setter is public.
     */
    CameraStreamingSetting setVideoFilterType(VIDEO_FILTER_TYPE type) {
        filterType = type;
        return this;
    }

    public PREVIEW_SIZE_LEVEL getPrvSizeLevel() {
        return sizeLevel;
    }

    public PREVIEW_SIZE_RATIO getPrvSizeRatio() {
        return sizeRatio;
    }

    public CAMERA_FACING_ID getCameraFacingId() {
        return facingId;
    }

    public boolean isBuiltInFaceBeautyEnabled() {
        return builtInBeauty;
    }

    public VIDEO_FILTER_TYPE getVideoFilterType() {
        return filterType;
    }

    public FaceBeautySetting getFaceBeautySetting() {
        return beauty;
    }

    public String getFocusMode() {
        return continuousFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : Camera.Parameters.FOCUS_MODE_AUTO;
    }

    /**
     * Each getter from here down returns a fixed value; the SDK's return what was set on the
     * setting.
     */
    public boolean isRecordingHintEnabled() {
        return false;
    }

    public boolean isFrontCameraPreviewMirror() {
        return true;
    }

    public boolean isFrontCameraMirror() {
        return false;
    }

    public boolean isPreviewAdaptToEncodingSize() {
        return false;
    }

    public boolean isCaptureCameraFrameOnly() {
        return false;
    }

    public int getResetTouchFocusDelay() {
        return 0;
    }

    public boolean isPreviewSizeOptimize() {
        return false;
    }
}
