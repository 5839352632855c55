/*
 * ViewHolder that can fix the item's size and looks up child views already cast to the caller's
 * type.
 */
package com.hy.frame.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** 指定子项宽高（LayoutParams 的取值） */
    public BaseHolder(View itemView, int width, int height) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // result is used.
        return (T) itemView.findViewById(id);
    }
}
