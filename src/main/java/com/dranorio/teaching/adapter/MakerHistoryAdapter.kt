/*
 * Binds a history list in which today's entries come first and older ones follow, using todaySize
 * from the MakerHistory wrapper to place section titles and dividers. refresh swaps the wrapper
 * and its list together, so bindItemData reads a todaySize that matches the rows on screen. Each
 * row holds both a music group and a course group. Type 2 shows the music group and any other type
 * shows the course group. The visible group is registered as the click target with the row
 * position.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MakerHistory
import com.zy.gardener.R

/**
 * 学途历史列表
 */
class MakerHistoryAdapter(cxt: Context, private var rst : MakerHistory?, private val loader : IImageLoader?, listener: IAdapterListener<MakerHistory.Item>?) : BaseAdapter<MakerHistory.Item>(cxt, rst?.list, listener) {

    /**
     * Stores the new wrapper before handing its list to the base refresh, so that rebinding reads
     * todaySize from the same wrapper that supplied the rows.
     */
    fun refresh(rst: MakerHistory?) {
        this.rst = rst
        super.refresh(rst?.list)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_maker_history
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder?.run {
            val item = getDataItem(position) ?: return
            // todaySize is read from the stored wrapper rather than from the item, because section
            // placement depends on the whole list.
            val tmp = rst!!
            val todaySize = tmp.todaySize
            val vTitleDivider = findViewById<View>(R.id.vTitleDivider) ?: return
            val txtDateTitle = findViewById<TextView>(R.id.txtDateTitle) ?: return

            val gMusicItem = findViewById<View>(R.id.gMusicItem) ?: return
            val gCourseItem = findViewById<View>(R.id.gCourseItem) ?: return
            // Rows below todaySize belong to today's section, and only row 0 of them carries the
            // title. Example with todaySize 3: rows 0 to 2 are today's, row 0 shows "今天", and row
            // 3 shows "最近" plus the top divider.
            if (position < todaySize) {
                vTitleDivider.visibility = View.GONE
                if (position == 0) {
                    txtDateTitle.run {
                        visibility = View.VISIBLE
                        text = "今天"
                    }
                } else {
                    txtDateTitle.visibility = View.GONE
                }
            } else {
                // The top divider separates the older section only from a preceding today section.
                // With todaySize 0, row 0 opens the older section with its title but no divider.
                if (position > 0 && position == todaySize) {
                    vTitleDivider.visibility = View.VISIBLE
                } else {
                    vTitleDivider.visibility = View.GONE
                }
                if (position == todaySize) {
                    txtDateTitle.run {
                        visibility = View.VISIBLE
                        text = "最近"
                    }
                } else {
                    txtDateTitle.visibility = View.GONE
                }
            }
            // Both groups are set on every bind because holders are recycled and may still show
            // the layout of a different item type.
            if (item.type == 2) {
                gMusicItem.visibility = View.VISIBLE
                gCourseItem.visibility = View.GONE

                val imgMusicThumb = findViewById<ImageView>(R.id.imgMusicThumb) ?: return
                val txtMusicTitle = findViewById<TextView>(R.id.txtMusicTitle) ?: return
                val txtMusicDate = findViewById<TextView>(R.id.txtMusicDate) ?: return
                val vMusicDivider = findViewById<View>(R.id.vMusicDivider) ?: return
                loader?.load(imgMusicThumb, IImageLoader.ImageInfo.build(item.imgUrl, R.mipmap.def_empty1, R.mipmap.def_empty1))
                txtMusicTitle.text = item.title
                txtMusicDate.text = item.belongTime + "  |  " + item.speakTitle
                //分割线显示
                val pos = position + 1
                if (pos == todaySize || pos == dataCount) {
                    vMusicDivider.visibility = View.GONE
                } else {
                    vMusicDivider.visibility = View.VISIBLE
                }
                // The click is bound to the inner group rather than the whole row, so the section
                // title and divider do not react to taps.
                setOnClickListener(gMusicItem, position)
            } else {
                gMusicItem.visibility = View.GONE
                gCourseItem.visibility = View.VISIBLE

                val imgCourseThumb = findViewById<ImageView>(R.id.imgCourseThumb) ?: return
                val txtCourseTitle = findViewById<TextView>(R.id.txtCourseTitle) ?: return
                val txtCourseDate = findViewById<TextView>(R.id.txtCourseDate) ?: return
                val vCourseDivider = findViewById<View>(R.id.vCourseDivider) ?: return
                loader?.load(imgCourseThumb, IImageLoader.ImageInfo.build(item.pictureUrl, R.mipmap.def_empty2, R.mipmap.def_empty2))
                txtCourseTitle.text = item.title
                txtCourseDate.text = "课程时长：" + item.resourceTime
                //分割线显示
                val pos = position + 1
                if (pos == todaySize || pos == dataCount) {
                    vCourseDivider.visibility = View.GONE
                } else {
                    vCourseDivider.visibility = View.VISIBLE
                }
                setOnClickListener(gCourseItem, position)
            }
        }
    }
}
