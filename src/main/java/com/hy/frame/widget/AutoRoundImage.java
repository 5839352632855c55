/*
 * ImageView subclass that adds no drawing, clipping or shaping. Its three constructors pass
 * straight to ImageView, so it behaves exactly like one.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 布局中使用的 ImageView */
public class AutoRoundImage extends ImageView {
    public AutoRoundImage(Context context) {
        super(context);
    }

    public AutoRoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
