/*
 * Adds a long-press callback; BaseAdapter delivers long presses only to this type.
 */
package com.hy.frame.adapter;

import android.view.View;

/** 列表子项点击与长按 */
public interface IAdapterLongListener<T> extends IAdapterListener<T> {
    void onViewLongClick(View v, T item, int position);
}
