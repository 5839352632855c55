/*
 * Binds one course-series entry to a recycler row: it fills the cover image, title, lecturer,
 * intro, update count and study count, then sets the like button from the entry's sign flag. It
 * attaches a like listener and a row click listener, and both get the same views, holder, adapter,
 * entry and position.
 */
package com.dranorio.meet.mobile.mvp.ui.fragment

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.like.LikeButton
import com.dranorio.meet.mobile.ameeting.adater.BaseRecyclerHolder
import com.dranorio.meet.mobile.ameeting.adater.BaseRecyclerViewAdapter
import com.dranorio.meet.mobile.entiy.MakerColumn

import io.rong.imkit.R

import me.jessyan.autosize.utils.AutoSizeUtils

class OtherCourseAdapter(private val fragment: NewMakerCourseOtherFragment,
                         context: Context, list: MutableList<MakerColumn.SeriesBean.ListBean>,
                         itemLayoutId: Int)
    : BaseRecyclerViewAdapter<MakerColumn.SeriesBean.ListBean>(context, list, itemLayoutId) {

    /**
     * Holder and item are both nullable, and if either is null nothing is bound, so a reused row
     * keeps its earlier content.
     */
    override fun convert(holder: BaseRecyclerHolder?, item: MakerColumn.SeriesBean.ListBean?, position: Int, isScrolling: Boolean) {
        holder?.apply holderScope@{
            val title = getView(R.id.tv_title) as AppCompatTextView
            val author = getView(com.dranorio.meet.mobile.R.id.tv_author_name) as AppCompatTextView
            val content = getView(com.dranorio.meet.mobile.R.id.tv_content) as AppCompatTextView
            val price = getView(com.dranorio.meet.mobile.R.id.tv_up) as AppCompatTextView
            val num = getView(com.dranorio.meet.mobile.R.id.tv_study) as AppCompatTextView
            val collection = getView(com.dranorio.meet.mobile.R.id.collection_like) as LikeButton
            item?.apply {
                // The 16pt corner radius is converted to pixels for the current device, and
                // def_empty2 is passed for both drawable arguments.
                setImageByUrlWithCorner(com.dranorio.meet.mobile.R.id.iv_image,
                        pictureURL,
                        com.dranorio.meet.mobile.R.mipmap.def_empty2,
                        com.dranorio.meet.mobile.R.mipmap.def_empty2,
                        AutoSizeUtils.pt2px(itemView.context, 16f))
                title.text = name
                author.text = lecturerInfo
                content.text = seriesIntro
                // The label is built by concatenation, so a videoNum of 12 shows "更新12节".
                price.text = "更新" + videoNum + "节"
                num.text = studyNumStr
                // Any nonzero isSign shows as liked, so 1 or 2 both display liked and only 0 does
                // not.
                collection.isLiked = isSign != 0
                // A new listener is set on each bind and replaces the one left from the row's
                // previous entry.
                collection.setOnLikeListener(CollectionLikeListener(item,title,author,content,price,num, collection,this@holderScope,this@OtherCourseAdapter,this@holderScope,item,position))

                itemView.setOnClickListener(ItemClickListener(item,title,author,content,price,num,collection,this@holderScope,this@OtherCourseAdapter,this@holderScope,item,position))

            }

        }
    }

}
