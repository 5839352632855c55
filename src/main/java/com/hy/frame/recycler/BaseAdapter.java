/*
 * Base RecyclerView adapter for lists with one item layout. Every holder is inflated from
 * getItemLayoutId and filled by bindItemData, and the item count follows the current data list.
 * Subclasses wire child views with setOnClickListener and setOnLongClickListener, which report the
 * data item and position to the shared listener. refresh(list) swaps the list and redraws every
 * item.
 */
package com.hy.frame.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.adapter.IAdapterListener;
import com.hy.frame.adapter.IAdapterLongListener;

import java.util.List;

/** 单一布局的列表适配器 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private final Context context;
    /**
     * May be null; getDataCount and getDataItem treat null as an empty list.
     */
    private List<T> datas;
    protected IAdapterListener<T> listener;

    public BaseAdapter(Context context, List<T> datas) {
        this(context, datas, null);
    }

    public BaseAdapter(Context context, List<T> datas, IAdapterListener<T> listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getDataCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getDataItem(int position) {
        // A null list or an out-of-range position gives null instead of throwing, so click
        // callbacks can receive a null item.
        if (datas == null || position < 0 || position >= datas.size()) return null;
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        return getItemHolder(LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false));
    }

    /**
     * Override to return a holder subclass.
     */
    protected BaseHolder getItemHolder(View v) {
        return new BaseHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        bindItemData(holder, position);
    }

    protected abstract int getItemLayoutId();

    protected abstract void bindItemData(BaseHolder holder, int position);

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /** 点击 v 时回调 listener.onViewClick(v, 该项, position) */
    protected void setOnClickListener(View v, final int position) {
        if (v == null) return;
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks. The position is the one captured when the view was bound.
        v.setOnClickListener(view -> {
            if (listener != null) listener.onViewClick(view, getDataItem(position), position);
        });
    }

    /** 长按 v 时回调 IAdapterLongListener.onViewLongClick */
    protected void setOnLongClickListener(View v, final int position) {
        if (v == null) return;
        v.setOnLongClickListener(view -> {
            // Returning false when the listener cannot take long presses leaves the event
            // unconsumed, so no long-press is reported.
            if (!(listener instanceof IAdapterLongListener)) return false;
            ((IAdapterLongListener<T>) listener).onViewLongClick(view, getDataItem(position), position);
            return true;
        });
    }
}
