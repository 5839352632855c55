/*
 * Adds spacing around items of a RecyclerView. With a horizontal LinearLayoutManager the gaps go
 * left and right; with any other layout manager they go above and below. The setters only change
 * fields, so new values take effect when the offsets are next computed at layout.
 */
package com.hy.frame.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表间距：子项之间 size；startDivider / endDivider 决定首项前、末项后是否也留 size；
 * top / bottom 为每一项上下（横向列表同样是上下）的留白
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private int top;
    private int bottom;
    private boolean startDivider;
    private boolean endDivider;

    public LinearItemDecoration(int size) {
        this.size = size;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public boolean isStartDivider() {
        return startDivider;
    }

    public void setStartDivider(boolean startDivider) {
        this.startDivider = startDivider;
    }

    public boolean isEndDivider() {
        return endDivider;
    }

    public void setEndDivider(boolean endDivider) {
        this.endDivider = endDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed can report -1 (RecyclerView.NO_POSITION). It then gets a leading
        // gap only when startDivider is set.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Every item after the first gets size before it, so each gap between two items is exactly
        // size. The first item gets it only with startDivider.
        int before = position > 0 || startDivider ? size : 0;
        // Example: size 8, 3 items and endDivider on. Item 2 gets 8 after it, and items 0 and 1
        // get 0.
        int after = position == count - 1 && endDivider ? size : 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, top, after, bottom);
        } else {
            // In a vertical list the item gap is added to the per-item top and bottom margins
            // rather than replacing them.
            outRect.set(0, top + before, 0, bottom + after);
        }
    }
}
