// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

public class Description {
    /**
     * Starts empty here, while MPAndroidChart's default text is "Description Label".
     */
    String text = "";
    Paint.Align align = Paint.Align.RIGHT;
    float textSize = 8f;
    int textColor = Color.BLACK;
    float x = Float.NaN, y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Paint.Align align) {
        this.align = align;
    }

    public void setTextSize(float sizeDp) {
        textSize = sizeDp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public Paint.Align getTextAlign() {
        return align;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
