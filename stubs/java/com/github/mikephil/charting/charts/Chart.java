// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

/** Holds the data and settings; subclasses draw the data. Without data it draws the no-data text. */
public abstract class Chart<T> extends ViewGroup {
    public static final int PAINT_INFO = 7;

    protected T data;
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description description = new Description();
    protected String noDataText = "No chart data available.";
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected IMarker marker;
    protected boolean highlightPerDrag = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12));
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Only PAINT_INFO yields a paint in this stub; other constants that MPAndroidChart answers,
     * such as its description paint, give null here.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    /**
     * Ignored here, while MPAndroidChart draws a border around the chart area when it is enabled.
     */
    public void setDrawBorders(boolean draw) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * This stub only redraws and never animates, unlike MPAndroidChart, which animates over the
     * given durations.
     */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    protected abstract boolean hasValues();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * No legend is drawn in this stub, unlike MPAndroidChart, which draws an enabled legend.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasValues()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        if (description != null && description.getText() != null) {
            descPaint.setTextSize(dp(description.getTextSize()));
            descPaint.setColor(description.getTextColor());
            descPaint.setTextAlign(description.getTextAlign());
            float x = Float.isNaN(description.getX()) ? getWidth() - dp(8) : description.getX();
            float y = Float.isNaN(description.getY()) ? getHeight() - dp(8) : description.getY();
            canvas.drawText(description.getText(), x, y, descPaint);
        }
    }
}
