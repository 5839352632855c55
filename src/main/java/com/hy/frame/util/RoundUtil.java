/*
 * Draws a source bitmap into a new ARGB_8888 bitmap of the requested size, shaped as a rounded
 * rectangle or a circle, with an optional stroke border in a given color. Both methods build a
 * scale matrix from source size to target size, set it on a clamped BitmapShader, and paint the
 * shape with that shader so the image fills the shape.
 */
package com.hy.frame.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class RoundUtil {

    /**
     * get round corner bitmap by shader
     * @param bitmap      origin bitmap
     * @param width       target width
     * @param height      target height
     * @param cornerSize  Corner Radius
     * @param borderSize  Stroke width
     * @param borderColor Stroke color
     */
    public static Bitmap getRoundBitmapByShader(final Bitmap bitmap, final int width,
                                                final int height, final int cornerSize,
                                                final int borderSize, final int borderColor) {
        if (bitmap == null) return null;

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        // Separate x and y scales stretch the source to exactly width by height without keeping
        // its aspect ratio; for example, 200x100 drawn into 100x100 gives scales of 0.5 and 1.0.
        float scaleWidth = width * 1f / srcWidth;
        float scaleHeight = height * 1f / srcHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap dstBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats the edge pixels wherever the shape reaches past the scaled image.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The shape is inset by borderSize on every side, so with width 100 and borderSize 4 it
        // spans 4 to 96, and a stroke centred on that edge covers 2 to 6 and 94 to 98, staying
        // inside the bitmap.
        RectF rectF = new RectF(borderSize, borderSize,
                width - borderSize, height - borderSize);
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        if (borderSize > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderSize);
            canvas.drawRoundRect(rectF, cornerSize, cornerSize, borderPaint);
        }
        return dstBmp;
    }

    /**
     * get circle bitmap by shader
     * @param bitmap      origin bitmap
     * @param width       target width
     * @param height      target height
     * @param borderSize  Stroke width
     * @param borderColor Stroke color
     */
    public static Bitmap getCircleBitmapByShader(Bitmap bitmap, int width, int height, int borderSize, int borderColor) {
        if (bitmap == null) return null;

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        float dstWidth = width * 1f;
        float dstHeight = height * 1f;
        float scaleWidth = dstWidth / srcWidth;
        float scaleHeight = dstHeight / srcHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap dstBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The radius is half the shorter side, so a 100x60 target gives a radius of 30 and the
        // circle fits the height.
        float cornerSize = height > width ? dstWidth / 2 : dstHeight / 2;

        Canvas canvas = new Canvas(dstBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Subtracting borderSize leaves room for the stroke; with a radius of 30 and borderSize 4,
        // the image circle has a radius of 26.
        canvas.drawCircle(dstWidth / 2, dstHeight / 2, cornerSize - borderSize, paint);

        if (borderSize > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderSize);
            canvas.drawCircle(dstWidth / 2, dstHeight / 2, cornerSize - borderSize, borderPaint);
        }
        return dstBmp;
    }
}
