/*
 * Drives long-press drag reordering for a RecyclerView whose BaseAdapter shows the given list.
 * ItemTouchHelper asks this callback for movement flags and calls onMove as the dragged item
 * crosses others; onMove then swaps list entries and notifies the adapter. The list is reordered
 * in place, so the adapter must read from the same list object. Swiping is never enabled.
 */
package com.zy.gardener.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.base.BaseAdapter;

import java.util.Collections;
import java.util.List;

public class ItemTouchSequence<T>  extends ItemTouchHelper.Callback {

    private List<T> list;
    /**
     * When false, the last item can neither be moved nor serve as a drop target.
     */
    private boolean selectEnd =true;//是否可以拖动到最后一项
    private  BaseAdapter adapter;
    private boolean isMove = true;//是否支持移动

    public ItemTouchSequence( BaseAdapter adapter, List<T> list) {
        this.adapter =adapter;
        this.list = list;
    }

    public ItemTouchSequence( BaseAdapter adapter, List<T> list, boolean selectEnd) {
        this.selectEnd =selectEnd;
        this.adapter =adapter;
        this.list = list;
    }

    public ItemTouchSequence( BaseAdapter adapter, List<T> list, boolean selectEnd, boolean isMove) {
        this.selectEnd =selectEnd;
        this.adapter =adapter;
        this.list = list;
        this.isMove = isMove;
    }

    public void setMove(boolean move) {
        isMove = move;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isMove;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {


    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // GridLayoutManager extends LinearLayoutManager, so the grid test must come first; any
        // other layout manager gets no drag directions.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }



    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Returning true here reports the move as handled while the list and adapter stay
        // unchanged.
        if (!selectEnd && ((toPosition==list.size()-1) ||
                 (list.size()-1)==fromPosition)) {
            return true;
        }

        // Adjacent swaps shift the items in between. Moving 1 to 4 swaps (1,2), (2,3) and (3,4),
        // so the item lands at 4 and the old items 2 to 4 each move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        if (adapter!=null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                 // ItemTouchHelper asks for this duration when it animates a released item back,
                 // so the full refresh here redraws the reordered list. It needs a non-null
                 // adapter.
                 adapter.notifyDataSetChanged();
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }


}
