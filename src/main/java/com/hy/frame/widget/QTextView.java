/*
 * Plain TextView subclass with no behaviour of its own. Its three constructors pass straight to
 * TextView, so it behaves exactly like one.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 布局中使用的 TextView */
public class QTextView extends TextView {
    public QTextView(Context context) {
        super(context);
    }

    public QTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
