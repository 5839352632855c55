package com.zy.gardener.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * A picture grid whose first size items can be reordered: holding an item for dragResponseMS
 * picks it up (onShowDel), moving it over another of those items moves it there (onChange), and
 * letting go reports onDel with its position when it is dropped within DP dp of the bottom of
 * the window (the delete bar), or with -1 otherwise.
 */
public class DragGridView extends GridView {

    private int size;
    private long dragResponseMS = 1000;
    private int dp;
    private OnChanageListener onChangeListener;

    private final int touchSlop;
    private int downX;
    private int downY;
    private int dragPosition = INVALID_POSITION;
    private boolean dragging;
    private Bitmap dragBitmap;
    private int offsetX;
    private int offsetY;
    private int touchX;
    private int touchY;

    private final Runnable startDrag = this::startDrag;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * How many items from the start can be dragged (the "add" tile after them cannot).
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setDragResponseMS(int dragResponseMS) {
        this.dragResponseMS = dragResponseMS;
    }

    /**
     * Height in dp of the delete area at the bottom of the window.
     */
    public void setDP(int dp) {
        this.dp = dp;
    }

    public void setOnChangeListener(OnChanageListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                dragPosition = pointToPosition(downX, downY);
                if (dragPosition != INVALID_POSITION && dragPosition < size) {
                    postDelayed(startDrag, dragResponseMS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
                    removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        View item = getChildAt(dragPosition - getFirstVisiblePosition());
        if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
            return;
        }
        dragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(dragBitmap));
        offsetX = downX - item.getLeft();
        offsetY = downY - item.getTop();
        touchX = downX;
        touchY = downY;
        dragging = true;
        item.setVisibility(INVISIBLE);
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onChangeListener != null) {
            onChangeListener.onShowDel(dragPosition);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchX = (int) ev.getX();
                touchY = (int) ev.getY();
                int target = pointToPosition(touchX, touchY);
                if (target != INVALID_POSITION && target < size && target != dragPosition) {
                    int from = dragPosition;
                    dragPosition = target;
                    if (onChangeListener != null) {
                        onChangeListener.onChange(from, target);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean delete = ev.getAction() == MotionEvent.ACTION_UP && inDeleteArea(ev.getRawY());
                int position = dragPosition;
                stopDrag();
                if (onChangeListener != null) {
                    onChangeListener.onDel(delete ? position : -1);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean inDeleteArea(float rawY) {
        View root = getRootView();
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        int bottom = location[1] + root.getHeight();
        return dp > 0 && rawY >= bottom - dp * getResources().getDisplayMetrics().density;
    }

    private void stopDrag() {
        dragging = false;
        dragPosition = INVALID_POSITION;
        dragBitmap = null;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        invalidate();
    }

    /**
     * After each relayout (the adapter refreshes on every move) the slot of the picked-up item
     * stays empty.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (dragging) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(i + getFirstVisiblePosition() == dragPosition ? INVISIBLE : VISIBLE);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, touchX - offsetX, touchY - offsetY, null);
        }
    }

    public interface OnChanageListener {
        /**
         * The item at form moved to to; the items between shift by one.
         */
        void onChange(int form, int to);

        /**
         * The drag ended: form is the item dropped on the delete area, or -1.
         */
        void onDel(int form);

        /**
         * An item was picked up.
         */
        void onShowDel(int form);
    }
}
