/*
 * Glide bitmap transformation that first centre-crops to the requested size and then rounds the
 * corners by a radius converted from dp. Glide uses equals and hashCode to reuse results from its
 * memory cache and calls updateDiskCacheKey for its disk cache. All three depend only on radiusDp,
 * so two instances with the same radius share cached results.
 */
package com.zy.gardener.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops to the target size and rounds all four corners by a radius of radiusDp dp.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.zy.gardener.utils.CornerTransform";
    private final int radiusDp;

    public CornerTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Uses the system display density and rounds half up: 8 dp at density 3 gives 24 px. A
        // result of 0 or less skips rounding and returns the plain crop.
        int radius = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes the radius as 4 big-endian bytes after the ID, so different radii produce
        // separate disk cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
