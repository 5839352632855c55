/*
 * Shows a room's documents as cards, each with a thumbnail, its name, its page count and its
 * upload date. The card's mask view is the click target passed to the base adapter with the item's
 * position. Cards are sized to wrap their content.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingDoc
import com.zy.gardener.R

/**
 * 文档列表适配器
 * @constructor
 */
class RoomDocAdapter(cxt: Context, datas: List<MeetingDoc>?, private val loader: IImageLoader?, listener: IAdapterListener<MeetingDoc>?)
    : BaseAdapter<MeetingDoc>(cxt, datas, listener) {

    /**
     * 构建并获取不同的子项holder
     * @param v View?
     * @return BaseHolder
     */
    override fun getItemHolder(v: View?): BaseHolder {
        // The view is asserted non-null and throws if it is null; both dimensions wrap content, so
        // each card keeps its layout's natural size.
        return BaseHolder(v!!, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 绑定子项holder与数据
     * @param holder BaseHolder?
     * @param position Int
     */
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        // If the holder, the item or any expected view is missing, nothing is bound.
        holder ?: return
        val data = getDataItem(position) ?: return

        val mView = holder.findViewById<View>(R.id.v_mask) ?: return
        val mImg = holder.findViewById<ImageView>(R.id.img_thumb) ?: return
        val mTitle = holder.findViewById<TextView>(R.id.txt_title) ?: return
        val mDate = holder.findViewById<TextView>(R.id.txt_date) ?: return
        val mCount = holder.findViewById<TextView>(R.id.txt_count) ?: return

        // With no loader, the thumbnail is not loaded at all.
        loader?.load(mImg, IImageLoader.ImageInfo.build(data.thumb, R.mipmap.def_empty2, R.mipmap.def_empty2))
        mTitle.text = data.name
        // A count of 12 shows as "12张"; createDate is inserted unchanged before "上传".
        mCount.text = String.format("%d张", data.count)
        mDate.text = String.format("%s上传", data.createDate)

        setOnClickListener(mView, position)
    }

    /**
     * 获取子项布局id
     * @return Int
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_room_doc
    }

}
