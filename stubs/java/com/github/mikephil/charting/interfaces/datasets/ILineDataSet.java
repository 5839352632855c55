// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    String getLabel();

    int getColor();

    /**
     * The library's version takes a circle index.
     */
    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isHighlightEnabled();
}
