/*
 * Binds a list of course entries. The entry whose subPageId equals curId gets a green title, and
 * every row shows a lock overlay while locked is true. Both are plain properties read only during
 * binding, so after changing either one the list must be redrawn, for example through
 * changeChecked.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.hy.frame.util.ResUtil
import com.dranorio.teaching.bean.MakerSeries
import com.zy.gardener.R

/**
 * 广角课列表
 */
class MakerSeriesAdapter(cxt: Context, datas: List<MakerSeries.Item>?, private val loader : IImageLoader?, listener: IAdapterListener<MakerSeries.Item>?) : BaseAdapter<MakerSeries.Item>(cxt, datas, listener) {
    /**
     * This is compared with TextUtils.equals, so a null curId highlights items whose subPageId is
     * also null.
     */
    var curId: String? = null
    var locked : Boolean = false

    override fun getItemLayoutId(): Int = R.layout.item_maker_series

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder?.run {
            val item = getDataItem(position) ?: return
            val grp = findViewById<View>(R.id.g_item) ?: return
            val imgThumb = findViewById<ImageView>(R.id.img_thumb) ?: return
            val layLocked = findViewById<View>(R.id.lay_locked) ?: return
            val txtTitle = findViewById<TextView>(R.id.txt_title) ?: return
            val txtTime = findViewById<TextView>(R.id.txt_time) ?: return
            val vDivider = findViewById<View>(R.id.v_divider) ?: return

            // Only the last row hides its divider, because position + 1 equals dataCount there.
            vDivider.visibility = if (position + 1 == dataCount) View.GONE else View.VISIBLE
            loader?.load(imgThumb, IImageLoader.ImageInfo.build(item.subPageURL, R.mipmap.def_empty2, R.mipmap.def_empty2))
            txtTitle.text = item.name
            // %S upper-cases the argument, and a missing resourceTime prints as an empty string
            // rather than "null".
            txtTime.text = String.format("课程时长:%S", item.resourceTime ?: "")
            // The colour is set in both branches because recycled rows would otherwise keep a
            // previous highlight.
            txtTitle.setTextColor(ResUtil.getColor(context!!, if (TextUtils.equals(item.subPageId, curId)) R.color.txt_green else com.hy.frame.R.color.txt_black))
            layLocked.visibility = if (locked) View.VISIBLE else View.GONE
            setOnClickListener(grp, position)
        }
    }

    /**
     * 刷新ui
     */
    fun changeChecked(position: Int) {
        // This rebinds every row rather than one, so both the previously highlighted row and the
        // row matching the new curId are recoloured.
        notifyDataSetChanged()
    }
}
