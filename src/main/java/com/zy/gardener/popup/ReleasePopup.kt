/*
 * Shows a popup with a grid of entries built from two parallel lists, one of string resource IDs
 * for titles and one of icon resource IDs, chosen by the current user's isLeader flag.
 * onCreateContentView inflates the layout, and onViewCreated then fills both lists, picks the
 * column count and binds an adapter. When an entry is tapped, the adapter's click handler passes
 * that entry's title resource ID to the listener and then dismisses the popup. Showing and
 * dismissing use the library's default scale animation.
 */
package com.zy.gardener.popup

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.gardener.R
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.databinding.ItemReleaseBinding
import com.zy.gardener.utils.DataUtils
import razerdp.basepopup.BasePopupWindow

class ReleasePopup(context: Context) : BasePopupWindow(context) {

    private var rcView: RecyclerView? = null

    private var adapter: BaseAdapter<Int, ItemReleaseBinding>? = null

    private var titles: List<Int>? = null

    private var icons: List<Int>? = null

    var listener: IItemClickListener? = null

    /**
     * Replaces any listener already set. The lambda receives a string resource ID, not a position,
     * so callers compare it against R.string constants.
     */
    fun setListener(block: (Int) -> Unit) {
        listener = object : IItemClickListener {
            override fun onItemClick(id: Int) = block(id)
        }
    }

    override fun onViewCreated(contentView: View) {
        Log.e("zzhy", "onViewCreated: $contentView")
        val userInfo = DataUtils.getUserInfo()
        // Both lists must keep the same length and order, because convert looks up icons by each
        // title's position. Leaders get 2 entries and everyone else gets 5.
        if (userInfo.isLeader) {
            titles = arrayListOf(R.string.send_notice, R.string.meeting_manage_create)
            icons = arrayListOf(R.drawable.tz_tool_icon, R.mipmap.ic_tab_cjjs)
        } else {
            titles = arrayListOf(
                R.string.send_notice, R.string.send_album,
                R.string.send_task, R.string.send_message, R.string.meeting_manage_create
            )
            icons = arrayListOf(
                R.drawable.tz_tool_icon, R.drawable.bjxc_tool_icon,
                R.drawable.zlrw_tool_icon, R.drawable.czjy_icon, R.mipmap.ic_tab_cjjs
            )
        }

        // Read once here and captured by the adapter, so it decides the no-access mark for every
        // row bound later.
        val isCStyle = userInfo.isCStyle
        rcView = contentView.findViewById(R.id.re_view)
        // With 2 entries the grid has 2 columns. With 5 entries it has 3 columns, giving a row of
        // 3 and a row of 2.
        rcView!!.layoutManager = GridLayoutManager(context, if (titles!!.size < 3) 2 else 3)

        adapter = object : BaseAdapter<Int, ItemReleaseBinding>(context, titles, R.layout.item_release) {
            override fun convert(holder: ItemReleaseBinding, item: Int, position: Int) {
                super.convert(holder, item, position)
                // Throws if icons holds fewer items than titles.
                holder.imgLogo.setImageResource(icons!![position])

                //C风格下除会议管理外的入口显示无权限标记
                holder.imgNoAccess.visibility =
                    if (isCStyle && item != R.string.meeting_manage_create) View.VISIBLE else View.GONE
                holder.tvTitle.setText(item)
            }
        }
        adapter!!.setOnItemClickListener(object : ItemClikcListener {
            override fun onItemClick(v: RecyclerView, view: View, position: Int) {
                if (listener != null) {
                    // Sends the title resource ID at the tapped position rather than the position
                    // itself.
                    listener!!.onItemClick(titles!![position])
                }
                // The popup closes even when no listener is set.
                dismiss()
            }
        })
        rcView!!.adapter = adapter
    }

    override fun onCreateShowAnimation(): Animation? {
        return getDefaultScaleAnimation(true)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return getDefaultScaleAnimation(false)
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.popup_release)
    }

    interface IItemClickListener {
        fun onItemClick(id: Int)
    }
}
