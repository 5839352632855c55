/*
 * Shows meeting members in a RecyclerView grid, each cell hosting that member's preview view, and
 * keeps the list keyed by uId so callers can add, replace or remove members without rebuilding the
 * adapter. Every mutation finds the entry by uId and sends a per-item notification. Inserts and
 * removals also retune the grid's column count through a weakly held RecyclerView, which attach
 * must have supplied first. bindItemData moves a member's preview into its cell and shows the
 * name, flag and message views according to the member's anchor and online flags.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingMember
import com.zy.gardener.R
import java.lang.ref.WeakReference
import java.util.ArrayList

class RoomPreviewAdapter(
    cxt: Context,
    listener: IAdapterListener<MeetingMember>?
) : BaseAdapter<MeetingMember>(cxt, ArrayList(), listener) {

    /**
     * Held weakly so the adapter does not keep the list alive; while it is null, resetSpanCount
     * does nothing.
     */
    var rcyList: WeakReference<RecyclerView>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_room_preview
    }

    override fun getItemHolder(v: View): BaseHolder {
        return BaseHolder(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns without binding if any expected view is missing from the item layout, leaving the
     * cell as it was.
     */
    override fun bindItemData(h: BaseHolder?, position: Int) {
        h?.let {
            val d = getDataItem(position) ?: return

            val vContainer = it.findViewById<FrameLayout>(R.id.room_agora_preview_i_vContainer) ?: return
            val vMask = it.findViewById<View>(R.id.room_agora_preview_i_vMask) ?: return
            val txtMsg = it.findViewById<TextView>(R.id.room_agora_preview_i_txtMsg) ?: return
            val txtFlag = it.findViewById<TextView>(R.id.room_agora_preview_i_txtFlag) ?: return
            val txtName = it.findViewById<TextView>(R.id.room_agora_preview_i_txtName) ?: return
            val imgMic = it.findViewById<ImageView?>(R.id.room_agora_preview_i_imgMic) ?: return

            // A recycled holder can still contain another member's preview, so the container is
            // emptied first.
            vContainer.removeAllViews()
            txtMsg.visibility = View.GONE
            if (d.preview != null) {
                // Runs before the preview is added below; addView throws IllegalStateException for
                // a child that already has a parent, and the same preview may have been bound into
                // an earlier cell.
                d.stripPreview()

                d.preview!!.setZOrderOnTop(true)
                d.preview!!.setZOrderMediaOverlay(true)

                vContainer.addView(d.preview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

            // The anchor cell shows the flag instead of the name, and the message only while the
            // anchor is offline; the message was set to GONE above, so online anchors and other
            // members never show it.
            if (d.anchor) {
                txtName.visibility = View.GONE
                txtFlag.visibility = View.VISIBLE
                if (!d.isOnline) {
                    txtMsg.visibility = View.VISIBLE
                }
            } else {
                txtName.visibility = View.VISIBLE
                txtFlag.visibility = View.GONE
                txtName.text = d.nameStr
            }

            imgMic.visibility = View.GONE

            // The click is registered on the mask view together with the bound position.
            setOnClickListener(vMask, position)
        }
    }

    /**
     * Upsert by uId: a match at, say, index 2 is replaced and gets notifyItemChanged(2); otherwise
     * the member is appended, and only that path can change the column count.
     */
    fun addOrUpdateItem(data: MeetingMember) {
        val index: Int = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            datas[index] = data
            notifyItemChanged(index)
        } else {
            datas.add(data)
            notifyItemInserted(datas.size - 1)
            resetSpanCount()
        }
    }

    /**
     * Same lookup as addOrUpdateItem, but a member not already listed is ignored.
     */
    fun updateItem(data: MeetingMember) {
        val index: Int = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            datas[index] = data
            notifyItemChanged(index)
        }
    }

    /**
     * Does nothing when no entry has this uId.
     */
    fun removeItem(data: MeetingMember) {
        val index: Int = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            datas.removeAt(index)
            notifyItemRemoved(index)
            resetSpanCount()
        }
    }

    /**
     * The entry matching data1's uId is replaced by data2, which may carry a different uId, so
     * later lookups must use data2's uId.
     */
    fun changeItem(data1: MeetingMember, data2: MeetingMember) {
        val index: Int = datas.indexOfFirst { it.uId == data1.uId }
        if (index >= 0) {
            datas[index] = data2
            notifyItemChanged(index)
        }
    }

    /**
     * A null argument is ignored and any earlier reference is kept.
     */
    fun attach(rcyList: RecyclerView?) {
        if (rcyList == null) {
            return
        }
        this.rcyList = WeakReference(rcyList)
    }

    /**
     * Two columns once there are four or more items, otherwise one: with 3 members it stays at 1,
     * and adding a fourth switches it to 2. This applies only when the attached list uses a
     * GridLayoutManager, and spanCount is written only when it differs.
     */
    private fun resetSpanCount() {
        rcyList?.get()?.let {
            if (it.layoutManager is GridLayoutManager) {
                val c: Int = if (dataCount >= 4) {
                    2
                } else {
                    1
                }

                val m = it.layoutManager as GridLayoutManager

                if (m.spanCount != c) {
                    m.spanCount = c
                }
            }
        }
    }

}
