/*
 * Shows the pages of one document, each MeetingDoc.Item drawn as an image loaded from its url into
 * a holder that fills its parent. No listener reaches the base adapter, and no click targets are
 * bound.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingDoc
import com.zy.gardener.R

/**
 * 文档列表适配器
 * @constructor
 */
class RoomDocChildAdapter(cxt: Context, datas: List<MeetingDoc.Item>?, private val loader: IImageLoader?)
    : BaseAdapter<MeetingDoc.Item>(cxt, datas) {

    /**
     * 构建并获取不同的子项holder
     * @param v View?
     * @return BaseHolder
     */
    override fun getItemHolder(v: View?): BaseHolder {
        // Both dimensions are MATCH_PARENT, so each page takes the full size of its container; a
        // null view throws.
        return BaseHolder(v!!, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * 绑定子项holder与数据
     * @param holder BaseHolder?
     * @param position Int
     */
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        val data = getDataItem(position) ?: return

        val mImg = holder.findViewById<ImageView>(R.id.img_thumb) ?: return

        // With no loader, the page image stays unloaded.
        loader?.load(mImg, IImageLoader.ImageInfo.build(data.url, R.mipmap.def_empty2, R.mipmap.def_empty2))
    }

    /**
     * 获取子项布局id
     * @return Int
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_room_doc_child
    }

}
