/*
 * Plain TextView subclass with no behaviour of its own. All three constructors pass straight to
 * TextView, so it inflates from XML and draws exactly like one.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 布局中使用的 TextView */
public class AutoTextView extends TextView {
    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
