// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: one
// NumberPicker per shown field (year, month, day, hour, minute, second).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          ViewGroup decor, String title, int textSizeSp, boolean[] type, Calendar date,
                          Calendar start, Calendar end) {
        super(context, layoutRes, customListener, decor, title, textSizeSp);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        // Only the years of start and end bound the wheels here, so the month, day and time wheels
        // keep their full ranges and returnData clamps the result afterwards; Android-PickerView
        // also narrows those wheels within the boundary years.
        int y0 = start != null ? start.get(Calendar.YEAR) : 1900;
        int y1 = end != null ? end.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{y0, y1}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = addWheel();
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(Math.max(ranges[i][0], ranges[i][1]));
            p.setValue(values[i]);
            p.setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
            pickers[i] = p;
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> fitDays());
        pickers[1].setOnValueChangedListener((p, o, n) -> fitDays());
        fitDays();
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            if (pickers[i].getVisibility() == View.VISIBLE) c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (start != null && c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (end != null && c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        // This stub passes the overlay root as the view, while Android-PickerView passes the view
        // given to show(View).
        if (listener != null) listener.onTimeSelect(c.getTime(), root);
    }
}
