// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a polyline with dots over a left and a bottom axis; a touch shows the marker. */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept only for its setters and is never drawn, while MPAndroidChart draws
     * it by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Entry highlighted;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean draw) {
    }

    /**
     * This stub has no pinch or double-tap zoom at all, so these switches do nothing.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected boolean hasValues() {
        if (data == null) return false;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (!data.getDataSetByIndex(i).getValues().isEmpty()) return true;
        }
        return false;
    }

    private void bounds() {
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                // The y range here always includes zero, so values 5 to 9 span 0 to 9, while
                // MPAndroidChart fits its y axis to the data unless a minimum is set.
                minY = Math.min(minY, Math.min(0, e.getY()));
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;
    }

    private float left() {
        return dp(24);
    }

    private float bottom() {
        return getHeight() - dp(20);
    }

    private float px(float x) {
        return left() + (x - minX) / (maxX - minX) * (getWidth() - left() - dp(12));
    }

    private float py(float y) {
        return bottom() - (y - minY) / (maxY - minY) * (bottom() - dp(16));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasValues()) return;
        bounds();
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(left(), bottom(), getWidth(), bottom(), paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(left(), 0, left(), bottom(), paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getLabelCount() > 0) {
            descPaint.setTextAlign(Paint.Align.CENTER);
            descPaint.setColor(xAxis.getAxisLineColor());
            descPaint.setTextSize(dp(10));
            int n = xAxis.getLabelCount();
            for (int i = 0; i < n; i++) {
                float x = n == 1 ? minX : minX + (maxX - minX) * i / (n - 1);
                canvas.drawText(xAxis.getFormattedLabel(Math.round(x)), px(x), getHeight() - dp(4), descPaint);
            }
        }
        // Value labels are never drawn and the dots are solid, while a MPAndroidChart line data
        // set by default prints its values and draws circles with holes.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int k = 0; k < values.size(); k++) {
                Entry e = values.get(k);
                if (k == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : values) canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), paint);
        }
        if (highlighted != null && marker != null) marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasValues() || marker == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && highlightPerDrag)) {
            bounds();
            Entry best = null;
            int bestSet = 0;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                if (!data.getDataSetByIndex(i).isHighlightEnabled()) continue;
                for (Entry e : data.getDataSetByIndex(i).getValues()) {
                    if (best == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(best.getX()) - event.getX())) {
                        best = e;
                        bestSet = i;
                    }
                }
            }
            if (best != null) {
                highlighted = best;
                marker.refreshContent(best, new Highlight(best.getX(), best.getY(), bestSet));
                invalidate();
            }
            return true;
        }
        return true;
    }
}
