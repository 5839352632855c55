/*
 * A ConvenientBanner of MakerSpread.Item that claims a touch stream for its own scroll axis so it
 * can sit inside a scrolling parent. On down it records the start point and resets the drag flag.
 * On each move it decides once whether the gesture is a drag along the configured orientation and
 * tells the parent whether it may intercept. Up or cancel releases the parent again. Interception
 * itself is left to the base class.
 */
package com.zy.gardener.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dranorio.teaching.bean.MakerSpread;

/**
 * 自定义Banner
 * 实现了将事件转发给父View实现了支持嵌套在ScrollView中
 */
public class MakerBanner extends ConvenientBanner<MakerSpread.Item> {

    public MakerBanner(Context context) {
        this(context, null);
    }

    public MakerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch slop is scaled for the screen, so the drag threshold covers the same physical
        // distance on every density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downX = 0;
    private float downY = 0;
    private int touchSlop;
    /**
     * The shown code never changes this, so only the horizontal branch of the move check is taken
     * here.
     */
    private int orientation = HORIZONTAL;

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    private boolean isDragged;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragged = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a drag is detected the check is skipped, so the flag stays true until up or
                // cancel.
                if (!isDragged) {
                    float curX = ev.getX();
                    float curY = ev.getY();
                    float diffX = Math.abs(curX - downX);
                    float diffY = Math.abs(curY - downY);
                    if (orientation == HORIZONTAL) {
                        // With touchSlop 8, a move of dx 12 and dy 5 counts as a drag, but dx 12
                        // and dy 15 does not, because the horizontal distance must beat both the
                        // slop and the vertical distance.
                        isDragged = diffX > touchSlop && diffX > diffY;
                    } else if (orientation == VERTICAL) {
                        isDragged = diffY > touchSlop && diffY > diffX;
                    }
                }
                // While no drag is detected this passes false, so the parent can still take a
                // vertical scroll.
                getParent().requestDisallowInterceptTouchEvent(isDragged);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragged = false;
                // Clearing the flag and the request ends the claim, so the next gesture starts
                // undecided.
                getParent().requestDisallowInterceptTouchEvent(isDragged);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


}
