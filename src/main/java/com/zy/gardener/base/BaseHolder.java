/*
 * ViewHolder that wraps a data binding: the binding's root becomes itemView, and getBinding
 * returns the binding itself. Instances come only from the static factory, which returns a raw
 * type, so callers cast getBinding to their own binding class.
 */
package com.zy.gardener.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<M extends ViewDataBinding> extends RecyclerView.ViewHolder {



    private Context context;
    private M mBinding;
    //用来存放viewHolder的View 通过id 来找到对应的View (优化性能)
    private SparseArray<View> views;

    private BaseHolder(Context context, M itemView) {
        super(itemView.getRoot());
        this.context = context;
        this.mBinding = itemView;
        views = new SparseArray<>(8);
    }

    public M getBinding() {
        return mBinding;
    }



    public static BaseHolder getRecyclerHolder(Context context, ViewDataBinding itemView) {
        return new BaseHolder<>(context, itemView);
    }



    public SparseArray<View> getViews() {
        return views;
    }

}
