package com.zy.gardener.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page marks for a paged list: count bars of width x height dp, height dp apart, the
 * selected one drawn with the selected drawable and the others with the normal one.
 */
public class IndicatorLayout extends LinearLayout {

    private Drawable selected;
    private Drawable normal;
    private int current;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicator(int count, int width, int height, Drawable selected, Drawable normal) {
        this.selected = selected;
        this.normal = normal;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (width * density + 0.5f);
        int h = (int) (height * density + 0.5f);
        for (int i = 0; i < count; i++) {
            View mark = new View(getContext());
            LayoutParams params = new LayoutParams(w, h);
            if (i > 0) {
                params.leftMargin = h;
            }
            addView(mark, params);
        }
        // A single page needs no marks.
        setVisibility(count > 1 ? VISIBLE : GONE);
        current = Math.min(current, Math.max(count - 1, 0));
        selectIndicator(current);
    }

    public void selectIndicator(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            Drawable d = i == position ? selected : normal;
            getChildAt(i).setBackground(d == null ? null : d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d);
        }
    }
}
