/*
 * RecyclerView adapter that inflates the same data-binding layout for every row and either binds
 * each item to a binding variable or leaves binding to a subclass's convert. The attach and detach
 * callbacks keep the current RecyclerView, so click handlers look up a row's adapter position when
 * the tap happens rather than using the position from bind time. The list is held by reference;
 * setList swaps it and refreshes every row.
 */
package com.zy.gardener.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.connector.ItemClikcListener;
import com.zy.gardener.connector.ItemLongClikcListener;

import java.util.List;

/**
 * 通用的BaseAdapter
 *
 * @param <T>
 */
public class BaseAdapter<T, M extends ViewDataBinding> extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Both listeners are optional; with none set, taps do nothing and long presses are not
     * consumed.
     */
    private ItemClikcListener listener;
    private ItemLongClikcListener longListener;
    private Context mContext;
    /**
     * Holds the binding most recently inflated; each new holder overwrites it.
     */
    private M ViewBinDing;

    public List<T> mList;
    private RecyclerView recyclerView;
    private int itemLayoutId;
    /**
     * Zero means no binding variable; only the four-argument constructor sets it.
     */
    private int modelId;
    public LayoutInflater inflater;

    public BaseAdapter(Context context, final List<T> list, int layoutId) {
        mList = list;
        itemLayoutId = layoutId;
        mContext = context;
    }

    public BaseAdapter(Context context, final List<T> list, int layoutId, int bindId) {
        mList = list;
        itemLayoutId = layoutId;
        mContext = context;
        modelId = bindId;
    }


    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    /**
     * 返回条目的个数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 创建ViewBinDing
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ViewBinDing = DataBindingUtil.inflate(LayoutInflater.from(mContext), itemLayoutId, parent, false);
        return BaseHolder.getRecyclerHolder(mContext, ViewBinDing);
    }



    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClikcListener longClickListener) {
        this.longListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {

        // Position is read at click time, so a row that moved after binding reports where it is
        // now; nothing fires while the adapter is detached.
        holder.itemView.setOnClickListener(v -> {
            if (null != listener && v != null && recyclerView != null) {
                int clickPosition = recyclerView.getChildAdapterPosition(v);
                listener.onItemClick(recyclerView, v, clickPosition);
            }
        });

        // Returns true only when a long-press listener handled the press; otherwise false lets the
        // platform carry on with its default handling.
        holder.itemView.setOnLongClickListener(v -> {
            if (null != longListener && v != null && recyclerView != null) {
                int longClickPosition = recyclerView.getChildAdapterPosition(v);
                longListener.onItemLongClick(recyclerView, v, longClickPosition);
                return true;
            }
            return false;
        });
        //解决数据绑定不刷新ui
        if (modelId != 0) {
            // For example, with bindId set to a BR item id, each row's item variable receives
            // mList.get(position).
            holder.getBinding().setVariable(modelId, mList.get(position));
            holder.getBinding().executePendingBindings();
        }
        // convert runs after the automatic binding, so a subclass can add to or override what the
        // variable produced.
        convert((M) holder.getBinding(), mList.get(position), position);


    }

    //暴露给继承类进行处理
    public void convert(M viewHolder, T item, int position) {

    }
}
