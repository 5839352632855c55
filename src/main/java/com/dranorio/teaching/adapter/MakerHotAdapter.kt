/*
 * Shows columns of featured content. Each row has a column title and four child cells, gItem1 to
 * gItem4, filled by index from the column's homeLinkPages. The parent ViewGroup captured in
 * onCreateViewHolder lets favour changes be repainted in place. markItemFavorUI,
 * markItemFavorUIBySeriesId and resetItemUI locate a child by id or seriesId, optionally change
 * its favoured flag, and then refresh only that cell's like button. A like tap disables the button
 * and reports to the listener, and the button is enabled again by those calls or by a rebind.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.like.LikeButton
import com.like.OnLikeListener
import com.dranorio.teaching.bean.MakerHot
import com.zy.gardener.R

/**
 * 探客热推菜单列表
 */
class MakerHotAdapter(cxt : Context, datas : List<MakerHot>?, private val loader : IImageLoader?, listener: IAdapterListener<MakerHot>?) : BaseAdapter<MakerHot>(cxt, datas, listener) {
    override fun getItemLayoutId(): Int = R.layout.item_maker_hot_menu

    /**
     * This is set only when a holder is created. While it is null or not a RecyclerView, favour
     * changes update the data but skip repainting.
     */
    private var parent : ViewGroup? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        this.parent = parent
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Columns are searched in order and the first child with a matching id is returned, or null if
     * none matches. TextUtils.equals treats two nulls as equal, so a null id can match a child
     * whose id is null.
     */
    fun findChildItem(id: String?): MakerHot.Item? {
        var ret : MakerHot.Item? = null
        datas?.run {
            for (item in this) {
                ret = item.homeLinkPages?.find {
                    TextUtils.equals(it.id, id)
                }
                if (ret != null) {
                    break
                }
            }
        }
        return ret
    }

    /**
     * 变更收藏UI
     * @param id 收藏数据的主键id
     * @param favored true-已收藏，false-未收藏
     */
    private fun changeItemFavor(id: String?, favored: Boolean?) {
        // Every column is scanned, so an id present in several columns is updated in each one, but
        // only its first occurrence within a column. A null favored leaves the data untouched and
        // only repaints the button from its current flag, which re-enables it after a tap.
        if (datas == null || id == null) {
            return
        }
        for ((parentIndex, parentItem) in datas!!.withIndex()) {
            parentItem.homeLinkPages?.run {
                var index = -1
                var i = 0
                for (item in this) {
                    if (TextUtils.equals(item.id, id)) {
                        index = i
                        break
                    }
                    i++
                }
                if (index >= 0) {
                    //变更收藏状态
                    if (favored != null) {
                        parentItem.homeLinkPages!![index].changeFavor(favored)
                    }

                    notifyItemFavorChanged(parentIndex, index)
                }
            }
        }
    }

    /**
     * 标记探课收藏ui状态
     */
    fun markItemFavorUIBySeriesId(seriesId: String?, favored: Boolean) {
        // This works like changeItemFavor but matches on seriesId and always writes the flag
        // before repainting.
        if (datas == null || seriesId == null) {
            return
        }
        for ((parentIndex, parentItem) in datas!!.withIndex()) {
            parentItem.homeLinkPages?.run {
                var index = -1
                var i = 0
                for (item in this) {
                    if (TextUtils.equals(item.seriesId, seriesId)) {
                        index = i
                        break
                    }
                    i++
                }
                if (index >= 0) {
                    parentItem.homeLinkPages!![index].changeFavor(favored)
                    notifyItemFavorChanged(parentIndex, index)
                }
            }
        }
    }

    /**
     * 标记收藏ui状态
     */
    fun markItemFavorUI(id: String?, favored : Boolean) {
        changeItemFavor(id, favored)
    }

    /**
     * 重置收藏ui状态
     */
    fun resetItemUI(id: String?) {
        changeItemFavor(id, null)
    }

    /**
     * Only the row currently on screen is repainted: findViewHolderForAdapterPosition returns null
     * for rows not laid out, and those pick up the model state when they are next bound. Indexes
     * outside 0..3 have no cell, because each row has four.
     */
    private fun notifyItemFavorChanged(parentIndex: Int, index: Int) {
        //刷新对应cell的收藏按钮
        parent?.run {
            if (this !is RecyclerView) {
                return
            }
            val holder : RecyclerView.ViewHolder = findViewHolderForAdapterPosition(parentIndex) ?: return
            if (holder !is BaseHolder) {
                return
            }
            if (index !in 0..3) {
                return
            }
            val viewId = getChildViewId(index)
            val v = holder.findViewById<View>(viewId)
            val likeView: LikeButton? = v?.findViewById(R.id.v_like)
            likeView?.run {
                val item: MakerHot = getDataItem(parentIndex)
                val childItem = getChildItem(item, index) ?: return
                // The button state comes from the model, and the button is re-enabled because the
                // like listener disabled it on tap.
                isLiked = childItem.isFavored
                isEnabled = true
            }
        }
    }

    /**
     * All four cells are bound every time. Slots beyond the column's child count get null info, so
     * they show empty texts and an unliked button.
     */
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder?.run {
            val item = getDataItem(position) ?: return
            val txtTitle = findViewById<TextView>(R.id.txt_menu_title) ?: return
            val item1 = findViewById<View>(R.id.gItem1) ?: return
            val item2 = findViewById<View>(R.id.gItem2) ?: return
            val item3 = findViewById<View>(R.id.gItem3) ?: return
            val item4 = findViewById<View>(R.id.gItem4) ?: return
            txtTitle.text = item.columnName
            updateItemUI(item1, item, position,0)
            updateItemUI(item2, item, position,1)
            updateItemUI(item3, item, position,2)
            updateItemUI(item4, item, position,3)
        }
    }

    /**
     * 更新内部列表项
     */
    private fun updateItemUI(v: View, item: MakerHot, position: Int, index: Int) {
        // The selector background is reapplied on each bind because cell views are recycled
        // between rows.
        v.setBackgroundResource(R.drawable.item_selector)
        val imgThumb = v.findViewById<ImageView>(R.id.img_thumb) ?: return
        val txtTitle = v.findViewById<TextView>(R.id.txt_title) ?: return
        val txtSpeaker = v.findViewById<TextView>(R.id.txt_speaker) ?: return
        val txtChapterCount = v.findViewById<TextView>(R.id.txt_chapter) ?: return
        val txtWatchCount = v.findViewById<TextView>(R.id.txt_watch_count) ?: return
        val likeView: LikeButton = v.findViewById(R.id.v_like) ?: return
        val info = getChildItem(item, index)
        loader?.load(imgThumb, IImageLoader.ImageInfo.build(info?.imageUrl, R.mipmap.def_empty2, R.mipmap.def_empty2))
        txtTitle.text = info?.pageName
        txtSpeaker.text = info?.lecturerInfo
        txtChapterCount.text = info?.chapterStr
        txtWatchCount.text = info?.studyNumStr
        // Comparing with true treats a missing child or a null flag as not liked.
        likeView.isLiked = info?.isFavored == true
        // The whole cell reports the row position only. The listener can recover the child from
        // the clicked view id through getChildItemById.
        setOnClickListener(v, position)
        likeView.isEnabled = true
        // A fresh listener replaces the old one on each bind, since views are recycled. Both
        // directions disable the button and pass the column item with the child index, and the
        // button stays inert until markItemFavorUI, resetItemUI or a rebind enables it again.
        likeView.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, index)
            }

            override fun unLiked(likeButton: LikeButton) {
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, index)
            }
        })
    }

    /**
     * 根据索引，获取内部cell信息
     */
    fun getChildItem(parent: MakerHot, index: Int): MakerHot.Item? {
        // This returns null when index is at or beyond the list size, which includes a null list
        // because its size counts as 0.
        val size = parent.homeLinkPages?.size ?: 0
        return if (index < size) parent.homeLinkPages!![index] else null
    }

    /**
     * 根据item相应视图获取cell信息
     */
    fun getChildItemById(parent: MakerHot, parentId: Int): MakerHot.Item? {
        // This is the inverse of getChildViewId. gItem1 and any unrelated id both map to index 0.
        val index = when (parentId) {
            R.id.gItem2 -> {
                1
            }
            R.id.gItem3 -> {
                2
            }
            R.id.gItem4 -> {
                3
            }
            else -> 0
        }
        return getChildItem(parent, index)
    }

    /**
     * cell子布局id
     */
    fun getChildViewId(index: Int): Int {
        // Index 0 and any value outside 1..3 fall back to gItem1.
        return when(index) {
            1 -> R.id.gItem2
            2 -> R.id.gItem3
            3 -> R.id.gItem4
            else -> R.id.gItem1
        }
    }

    companion object {
        const val TYPE_SPREAD = 1
    }
}
