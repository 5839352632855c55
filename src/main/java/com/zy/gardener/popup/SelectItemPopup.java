/*
 * Shows a white, full-width list of strings in a popup and reports which row was tapped.
 * setAdapter finds the RecyclerView that onCreateContentView built by its id, so it depends on
 * that content view already being in place. Each setAdapter call installs a new adapter over the
 * given list. A tap goes to whichever listener is set when the tap happens, so setListener may
 * come before or after setAdapter.
 */
package com.zy.gardener.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.connector.ItemClikcListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A list of choices shown as a sheet (e.g. 拍照 / 相册 / 取消). A tap reports the row's position;
 * the caller dismisses.
 */
public class SelectItemPopup extends BasePopupWindow {
    /**
     * Holds the caller's list by reference. A null list becomes an empty one, so getItemCount
     * returns 0 instead of throwing.
     */
    private List<String> items;
    /**
     * Read when a row is clicked, not when it is bound, so replacing it also affects rows already
     * on screen.
     */
    private ItemClikcListener listener;

    public SelectItemPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        // The id set here is what lets setAdapter find this view again.
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setId(R.id.rc_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }

    public void setAdapter(List<String> list) {
        items = list == null ? new ArrayList<>() : list;
        RecyclerView recyclerView = findViewById(R.id.rc_view);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // 15 dp in pixels, truncated: at density 2.75 that is 41.25, so 41 px on each
                // side.
                int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
                // The click handler is attached again on every bind. getAdapterPosition is read at
                // click time, so a recycled holder reports the row it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setListener(ItemClikcListener listener) {
        this.listener = listener;
    }
}
