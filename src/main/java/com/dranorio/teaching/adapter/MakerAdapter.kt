/*
 * Binds Maker rows and keeps each row's like button in step with a favor request that runs outside
 * the adapter. Toggling the button disables it and reports the item through the listener's
 * onViewClick. The caller answers with markItemFavorUI to store the new state, or with resetItemUI
 * to keep the old one. Either path copies isFavored back into the visible row and enables the
 * button again, using the parent captured in onCreateViewHolder.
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
import com.dranorio.teaching.bean.Maker
import com.zy.gardener.R

class MakerAdapter(cxt: Context, datas : MutableList<Maker>?, private val loader : IImageLoader?, listener: IAdapterListener<Maker>?)
    : BaseAdapter<Maker>(cxt, datas, listener) {

    /**
     * Set on each onCreateViewHolder call; notifyItemFavorChanged does nothing while this is null
     * or not a RecyclerView.
     */
    private var parent : ViewGroup? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_maker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        this.parent = parent
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        // A missing holder, item or any view below skips binding the row entirely.
        holder ?: return

        val item = getDataItem(position) ?: return

        val gItem = holder.findViewById<View>(R.id.gItem) ?: return
        val imgThumb = holder.findViewById<ImageView?>(R.id.imgThumb) ?: return
        val txtTitle = holder.findViewById<TextView?>(R.id.txtTitle) ?: return
        val txtSpeaker = holder.findViewById<TextView?>(R.id.txtSpeaker) ?: return
        val txtContent = holder.findViewById<TextView?>(R.id.txtContent) ?: return
        val txtChapter = holder.findViewById<TextView?>(R.id.txtChapter) ?: return
        val txtWatchCount = holder.findViewById<TextView?>(R.id.txtWatchCount) ?: return
        val vFavor = holder.findViewById<LikeButton?>(R.id.vFavor) ?: return
        val vDivider = holder.findViewById<View?>(R.id.vDivider) ?: return

        // Only the last row hides its divider: with 5 items, position 4 gives 4 + 1 == 5, so it is
        // GONE.
        vDivider.visibility = if((position + 1) == getDataCount()) View.GONE else View.VISIBLE

        loader?.load(imgThumb, IImageLoader.ImageInfo.build(item.pictureURL, R.mipmap.def_empty2, R.mipmap.def_empty2))

        txtTitle.text = item.name
        txtSpeaker.text = item.lecturerInfo
        txtContent.text = item.seriesIntro
        txtChapter.text = item.chapterStr
        txtWatchCount.text = item.studyNumStr

        vFavor.setLiked(item.isFavored)

        setOnClickListener(gItem, position)

        // Re-enabled on each bind because a recycled holder may still be disabled from an
        // unanswered toggle.
        vFavor.isEnabled = true
        vFavor.setOnLikeListener(object : OnLikeListener{
            override fun liked(likeButton: LikeButton) {
                // Stays disabled until notifyItemFavorChanged or a new bind enables it, so
                // repeated taps cannot fire while a request is pending.
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, position)
            }

            override fun unLiked(likeButton: LikeButton) {
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, position)
            }

        })



    }

    /**
     * Returns the first item with a matching id, or null when there is no data or no match;
     * TextUtils.equals treats two nulls as equal.
     */
    fun findChildItem(id : String?) : Maker? {
        return getDatas()?.run {
            var maker : Maker? = null

            for (value in this){
                if(TextUtils.equals(value.id, id)) {
                    maker = value
                    break
                }
            }

            maker
        }
    }

    /**
     * Every item with the id gets the new state, but only the last matching position is refreshed.
     * With favored null the data stays as it was, and the row shows its stored isFavored again,
     * undoing the button's own toggle.
     */
    private fun changeItemFavor(id: String?, favored : Boolean?){
        if(this.getDatas() == null) return
        var index = -1
        id ?: return
        this.getDatas()!!.forEachIndexed { i, value ->
            if(TextUtils.equals(value.id, id)){
                favored?.apply {
                    value.changeFavor(this)
                }
                index = i
            }
        }
        if (index < 0) return
        this.notifyItemFavorChanged(index)
    }

    fun markItemFavorUI(id: String?, favored: Boolean){
        this.changeItemFavor(id, favored)
    }

    fun resetItemUI(id: String?){
        this.changeItemFavor(id, null)
    }

    /**
     * Changes the like button of an on-screen holder directly rather than rebinding the row. An
     * off-screen position is skipped, because its next bind reads isFavored anyway.
     */
    private fun notifyItemFavorChanged(position: Int){
        val vRecycler = parent as? RecyclerView ?: return
        val holder = vRecycler.findViewHolderForAdapterPosition(position) ?: return
        val baseHolder = holder as? BaseHolder ?: return
        val vFavor = baseHolder.findViewById<LikeButton?>(R.id.vFavor) ?: return

        val curItem = getDataItem(position) ?: return
        vFavor.setLiked(curItem.isFavored)

        vFavor.isEnabled = true
    }
}
