/*
 * A chart marker for MPAndroidChart that shows the values of the highlighted entry above the
 * touched point. Candle entries show their high value with the R.string.minute suffix. Any other
 * entry fills the date line from its x value and the content line from its y value. Numbers are
 * formatted with zero decimal digits.
 */
package com.zy.gardener.view;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.zy.gardener.R;

public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    private TextView tvDate;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
        tvDate = findViewById(R.id.tv_date);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            Log.e("zzhy", "1refreshContent: "+Utils.formatNumber(ce.getX(), 0, true));
            // The candle branch does not touch tvDate, so that view keeps whatever text it held
            // before.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true)+getContext().getString(R.string.minute));

        }
        else {
            tvDate.setText(getContext().getString(R.string.date)+":"+Utils.formatNumber(e.getX(), 0, true)+getContext().getString(R.string.number));
            tvContent.setText(Utils.formatNumber(e.getY(), 0, true )+getContext().getString(R.string.minute));
        }
        // super is called after the text is set, because the MarkerView base measures and lays out
        // the view from the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset centers the marker horizontally and places it above the point: a width of 200
        // and a height of 80 give (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
