/*
 * Plain LinearLayout subclass with no behaviour of its own. All three constructors pass straight
 * to LinearLayout, so it inflates from XML and lays out exactly like one.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 布局中使用的 LinearLayout */
public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
