/*
 * Long-click callback given the RecyclerView, pressed view and position, returning a boolean.
 */
package com.zy.gardener.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClikcListener {
    boolean onItemLongClick(RecyclerView re_view, View view, int position);
}
