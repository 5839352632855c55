/*
 * Plain RelativeLayout subclass with no behaviour of its own. All three constructors pass straight
 * to RelativeLayout, so it inflates from XML and lays out exactly like one.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** 布局中使用的 RelativeLayout */
public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
