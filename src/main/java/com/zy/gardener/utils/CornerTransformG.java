/*
 * Glide bitmap transformation that centre-crops the image and then draws it with rounded corners
 * of a fixed pixel radius. Any corner chosen through setExceptCorner is painted back square. The
 * four corner choices are mutable fields. They also feed equals, hashCode and the disk cache key
 * through flags(), so changing them after the transformation is in use changes how it is cached.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops to the target size and rounds the corners by a radius of radiusPx px,
 * except the corners named in setExceptCorner, which stay square.
 */
public class CornerTransformG extends BitmapTransformation {

    private static final String ID = "com.zy.gardener.utils.CornerTransformG";
    private final int radiusPx;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /**
     * context is neither stored nor used. radiusPx is applied as given, with no density scaling.
     */
    public CornerTransformG(Context context, int radiusPx) {
        this.radiusPx = radiusPx;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha, so the areas cut away by the rounded corners stay
        // transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Painting with a CLAMP shader of the cropped source means every shape drawn below shows
        // the matching part of the image. An extra rectangle therefore just restores the image's
        // own pixels in that spot.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radiusPx;
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        // Each excepted corner is filled with an r-by-r square. For example, with r 20 on a
        // 200x100 image, rightBottom fills 180,80 to 200,100 and replaces the curve the rounded
        // rect cut away.
        if (exceptLeftTop) canvas.drawRect(0, 0, r, r, paint);
        if (exceptRightTop) canvas.drawRect(w - r, 0, w, r, paint);
        if (exceptLeftBottom) canvas.drawRect(0, h - r, r, h, paint);
        if (exceptRightBottom) canvas.drawRect(w - r, h - r, w, h, paint);
        return result;
    }

    private int flags() {
        // Packs the four choices into bits 1, 2, 4 and 8. With leftTop and rightBottom excepted
        // the result is 9.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformG && ((CornerTransformG) o).radiusPx == radiusPx && ((CornerTransformG) o).flags() == flags();
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + radiusPx * 31 + flags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes the radius and then the flags as two 4-byte ints, so either value changing gives
        // a separate disk cache entry.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radiusPx).putInt(flags()).array());
    }
}
