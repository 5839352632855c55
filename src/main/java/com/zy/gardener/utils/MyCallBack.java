/*
 * Lets the user reorder a grid of SelectImageBean items by long-press drag, and delete one by
 * dropping it near the bottom of the RecyclerView. onSelectedChanged, onChildDraw and clearView
 * report drag and delete states to a DragListener. The up flag is set when the release animation
 * is requested, and it tells the next onChildDraw inside the delete zone to remove the item. A
 * DragListener must be set, because without one onChildDraw returns before super.onChildDraw, and
 * that super call is what moves the dragged view.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.SelectImageBean;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyCallBack extends ItemTouchHelper.Callback {
    private BaseAdapter adapter;
    private List<SelectImageBean> images;
    Context mContext;
    /**
     * Both stay 0 until a grid layout is seen; with any other layout manager, the values from the
     * last grid call are returned.
     */
    private int dragFlags;
    private int swipeFlags;

    RecyclerView.ViewHolder mViewHolder;
    private boolean up;

    /**
     * Converts a size given in pt to pixels with AutoSizeUtils.
     */
    public int getPixelById(int id) {
        return AutoSizeUtils.pt2px(mContext, id);
    }

    public MyCallBack(Context mContext, BaseAdapter adapter, List<SelectImageBean> images) {
        this.mContext = mContext;
        this.adapter = adapter;
        this.images = images;
    }

    /**
     * 启用长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * 设置拖动的方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.e("zzhy", "getMovementFlags: ");
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    /**
     * 拖拽时调用的回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        Log.e("zzhy", "onMove: ");
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();

        // Returning true while skipping the swap keeps the last item fixed: it never moves and is
        // never a drop target.
        if (((toPosition == images.size() - 1) ||
                (images.size() - 1) == fromPosition)) {
            return true;
        }

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(images, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(images, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 拖拽结束后调用
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);
        // clearView runs once the drag and its release animation end, so the whole grid is rebound
        // and the listener states are reset.
        adapter.notifyDataSetChanged();
        initData();

        if (dragListener != null) dragListener.clearView();
    }

    private void initData() {
        if (dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
        }
        up = false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Log.e("zzhy", dY + "onChildDraw: " + dX);
        if (dragListener == null) return;
        mViewHolder = viewHolder;
        // The zone starts where the item's bottom, moved by dY, comes within 10pt of the
        // RecyclerView's bottom. For example, with height 800, item bottom 500 and 10pt as 30px,
        // any dY of 270 or more is inside the zone.
        boolean inDeleteZone = dY >= (recyclerView.getHeight() - viewHolder.itemView.getBottom() - getPixelById(10));

        // Inside that zone the delete state is reported, and the item is removed once released.
        if (inDeleteZone) {
            // up is only true after release, so a drop inside the zone deletes the item and skips
            // the normal draw.
            if (up) {
                deleteItem();
                return;
            }
            // Once deleteItem has hidden the view, delete state is no longer reported for it.
            if (View.INVISIBLE != viewHolder.itemView.getVisibility()) dragListener.deleteState(true);
        }

        if (!inDeleteZone) {
            Log.e("zzhy", "onChildDraw: 111");
            if (View.INVISIBLE == viewHolder.itemView.getVisibility()) dragListener.dragState(false);
            dragListener.deleteState(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void deleteItem() {
        // Hiding the view stops further delete reports from onChildDraw, and initData then clears
        // up so a later draw does not delete a second item.
        mViewHolder.itemView.setVisibility(View.INVISIBLE);
        images.remove(mViewHolder.getAdapterPosition());
        adapter.notifyItemRemoved(mViewHolder.getAdapterPosition());
        initData();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (dragListener != null) dragListener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper asks for this duration as it starts animating a released item back,
        // which marks the drag as released for onChildDraw.
        up = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    private DragListener dragListener;

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface DragListener {
        void deleteState(boolean delete);

        void dragState(boolean start);

        void clearView();
    }
}
