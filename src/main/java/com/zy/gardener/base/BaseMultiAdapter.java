/*
 * Abstract adapter for lists with several row types. Subclasses create and bind holders through
 * onCreateMyViewHolder and onBindMyViewHolder. This class adds item click and long-press listeners
 * that look up the row's current adapter position from the attached RecyclerView. The item count
 * is the list size, and the list is held by reference.
 */
package com.zy.gardener.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.connector.ItemClikcListener;
import com.zy.gardener.connector.ItemLongClikcListener;

import java.util.List;

//多条目RecyclerAdapter
public abstract class BaseMultiAdapter<T> extends RecyclerView.Adapter {


    public List<T> mList;

    public Context mContext;

    public LayoutInflater inflater;

    private ItemClikcListener listener;
    private RecyclerView recyclerView;
    private ItemLongClikcListener longListener;

    public BaseMultiAdapter(Context context, List<T> List) {

        this.mList = List;

        this.mContext = context;

        // The inflater comes from the context's system service and is left for subclasses to build
        // rows with.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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


    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClikcListener longClickListener) {
        this.longListener = longClickListener;
    }



    @Override
    public int getItemCount() {

        return mList.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // The type is passed through unchanged; subclasses override getItemViewType to produce
        // more than one type, because RecyclerView's default returns 0.
        return onCreateMyViewHolder(parent, type);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are set again on every bind, replacing those from the row's previous use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目的点击监听
                if (null != listener && v != null && recyclerView != null) {
                    int clickPosition = recyclerView.getChildAdapterPosition(v);
                    listener.onItemClick(recyclerView, v, clickPosition);
                }
            }
        });

        // Returns true only when a long-press listener consumed the press.
        holder.itemView.setOnLongClickListener(v -> {
            //条目的长按监听
            if (null != longListener && v != null && recyclerView != null) {
                int longClickPosition = recyclerView.getChildAdapterPosition(v);
                longListener.onItemLongClick(recyclerView, v, longClickPosition);
                return true;
            }
            return false;
        });

        // The subclass binds after the listeners are set, so it can replace the itemView click
        // listener if it needs to.
        onBindMyViewHolder(holder, position);

    }




    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int type);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

}
