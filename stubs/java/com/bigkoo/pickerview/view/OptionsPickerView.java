// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: up to
// three NumberPicker wheels, linked (setPicker) or independent (setNPicker).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean[] cyclic;
    private final boolean restoreItem;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> list1;
    private List<List<T>> list2;
    private List<List<List<T>>> list3;
    private List<T> n2, n3;
    private boolean linked;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             ViewGroup decor, int textSizeSp, boolean[] cyclic, boolean restoreItem, int select1, int select2) {
        super(context, layoutRes, customListener, decor, null, textSizeSp);
        this.listener = listener;
        this.cyclic = cyclic;
        this.restoreItem = restoreItem;
        selected[0] = select1;
        selected[1] = select2;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            pickers[i] = addWheel();
            pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(index, newVal));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        list1 = options1;
        list2 = options2;
        list3 = options3;
        refill();
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        list1 = options1;
        n2 = options2;
        n3 = options3;
        refill();
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
        refill();
    }

    private List<?> column(int i) {
        if (i == 0) return list1;
        if (!linked) return i == 1 ? n2 : n3;
        if (i == 1) return list2 == null || selected[0] >= list2.size() ? null : list2.get(selected[0]);
        if (list3 == null || selected[0] >= list3.size()) return null;
        List<List<T>> l = list3.get(selected[0]);
        return l == null || selected[1] >= l.size() ? null : l.get(selected[1]);
    }

    private void refill() {
        for (int i = 0; i < 3; i++) fill(i);
    }

    private void fill(int i) {
        NumberPicker p = pickers[i];
        List<?> items = column(i);
        if (items == null || items.isEmpty()) {
            p.setVisibility(View.GONE);
            selected[i] = 0;
            return;
        }
        String[] labels = new String[items.size()];
        for (int k = 0; k < labels.length; k++) labels[k] = String.valueOf(items.get(k));
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setWrapSelectorWheel(cyclic[i]);
        selected[i] = Math.max(0, Math.min(selected[i], labels.length - 1));
        p.setValue(selected[i]);
        p.setVisibility(View.VISIBLE);
    }

    private void onWheelChanged(int i, int value) {
        selected[i] = value;
        if (!linked) return;
        for (int k = i + 1; k < 3; k++) {
            if (restoreItem) selected[k] = 0;
            fill(k);
        }
    }

    @Override
    public void returnData() {
        for (int i = 0; i < 3; i++) {
            if (pickers[i].getVisibility() == View.VISIBLE) selected[i] = pickers[i].getValue(); // what the wheels show
        }
        // This stub passes the overlay root as the view, while Android-PickerView passes the view
        // given to show(View), or null after a plain show().
        if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], root);
    }
}
