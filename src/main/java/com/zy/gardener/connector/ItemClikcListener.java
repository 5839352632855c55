/*
 * Click callback given the RecyclerView, the clicked view and its position.
 */
package com.zy.gardener.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClikcListener {
    void onItemClick(RecyclerView re_view, View view, int position);
}
