/*
 * ImageView clipped to an oval. An outline provider describes an ellipse filling the view's
 * bounds, and clipping to that outline cuts the drawn image to it, giving a circle when the view
 * is square.
 */
package com.hy.frame.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** 圆形显示的 ImageView（头像） */
public class QRoundImage extends ImageView {
    public QRoundImage(Context context) {
        // The shorter constructors chain to the three-argument one, so every construction path
        // installs the clip.
        this(context, null);
    }

    public QRoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
