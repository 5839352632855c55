/*
 * Callback for a click on a view inside a list item.
 */
package com.hy.frame.adapter;

import android.view.View;

/** 列表子项点击 */
public interface IAdapterListener<T> {
    void onViewClick(View v, T item, int position);
}
