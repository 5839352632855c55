// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming;

/**
 * Each getter gives a fixed value; the SDK's setting reports the watermark it was given.
 */
public class WatermarkSetting {
    public enum WATERMARK_SIZE { SMALL, MEDIUM, LARGE }

    public enum WATERMARK_LOCATION { NORTHWEST, NORTHEAST, SOUTHWEST, SOUTHEAST }

    public int getResourceId() {
        return 0;
    }

    public String getResourcePath() {
        return null;
    }

    public WATERMARK_SIZE getWatermarkSize() {
        return WATERMARK_SIZE.MEDIUM;
    }

    public WATERMARK_LOCATION getWatermarkLocation() {
        return WATERMARK_LOCATION.NORTHEAST;
    }

    public float getCustomPositionX() {
        return 0f;
    }

    public float getCustomPositionY() {
        return 0f;
    }

    public int getBmpWidth() {
        return 0;
    }

    public int getBmpHeight() {
        return 0;
    }

    public int getAlpha() {
        return 255;
    }

    public boolean isInJustDecodeBounds() {
        return false;
    }
}
