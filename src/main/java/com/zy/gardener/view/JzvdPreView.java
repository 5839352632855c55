package com.zy.gardener.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zy.gardener.base.Event;
import com.zy.gardener.base.RxBus;
import com.zy.gardener.utils.Constants;

import cn.jzvd.JzvdStd;

/**
 * The video player of the media preview pages: the standard player, plus a long press on the
 * picture that reports to the JZLongClick listener (the pages offer to save the video). When a
 * video starts it posts VIDEO_PLAY_CODE, on which the task screens stop their voice clip.
 */
public class JzvdPreView extends JzvdStd {

    private JZLongClick jzLongClick;
    private GestureDetector longPressDetector;

    public JzvdPreView(Context context) {
        super(context);
    }

    public JzvdPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJzLongClick(JZLongClick jzLongClick) {
        this.jzLongClick = jzLongClick;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        RxBus.getDefault().post(new Event(Constants.VIDEO_PLAY_CODE));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (longPressDetector == null) {
            longPressDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (jzLongClick != null) {
                        jzLongClick.onLongClick();
                    }
                }
            });
        }
        if (v == textureViewContainer) {
            longPressDetector.onTouchEvent(event);
        }
        return super.onTouch(v, event);
    }

    public interface JZLongClick {
        void onLongClick();
    }
}
