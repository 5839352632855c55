/*
 * Binds meeting records to list rows, choosing between a live layout (thumbnail and speaker avatar
 * loaded through the optional image loader, speaker and start-time labels shown) and a plain
 * meeting layout (alternating stock thumbnails, speaker views hidden). Tapping the favourite
 * button disables it and forwards the row's item and position to the adapter listener.
 * markItemFavorUI or resetItemUI then find the item by id, optionally update its favoured state,
 * and re-enable the button. That refresh reaches the visible row through the parent captured in
 * onCreateViewHolder. It does nothing before any holder exists or when the parent is not a
 * RecyclerView.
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
import com.dranorio.teaching.bean.Meeting
import com.zy.gardener.R

class MeetingAdapter(
        cxt: Context,
        datas: List<Meeting>?,
        private val loader: IImageLoader?,
        listener: IAdapterListener<Meeting>?
) : BaseAdapter<Meeting>(cxt, datas, listener) {

    /**
     * Parent from the most recent onCreateViewHolder call, kept so notifyItemFavorChanged can find
     * the on-screen holder for a position; null until the first holder is created.
     */
    private var parent: ViewGroup? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        this.parent = parent
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_meeting
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val item = getDataItem(position)
                ?: return
        // If any expected view is missing, the whole bind stops here, and a recycled row keeps
        // whatever it showed before.
        val imgThumb = holder.findViewById<ImageView>(R.id.imgThumb)
                ?: return
        val flyLiveDoing = holder.findViewById<View>(R.id.flyLiveDoing)
                ?: return
        //直播中标志
        val imgFlag = holder.findViewById<ImageView>(R.id.imgFlag)
                ?: return
        val txtTitle = holder.findViewById<TextView>(R.id.txtTitle)
                ?: return
        val imgSpeaker = holder.findViewById<ImageView>(R.id.imgSpeaker)
                ?: return
        val txtSpeaker = holder.findViewById<TextView>(R.id.txtSpeaker)
                ?: return
        val vFavor = holder.findViewById<LikeButton>(R.id.vFavor)
                ?: return
        val txtBeginTime = holder.findViewById<TextView>(R.id.txtBeginTime)
                ?: return
        txtTitle.text = item.title

        if (item.isLive) {
            // Live meetings use the play URL as the thumbnail source, falling back to the default
            // meeting thumbnail.
            loader?.load(imgThumb, IImageLoader.ImageInfo.build(item.playUrl, 0,
                    com.qiniu.sdk.R.mipmap.def_meeting_thumb))
            imgSpeaker.visibility = View.VISIBLE
            txtSpeaker.visibility = View.VISIBLE
            loader?.load(imgSpeaker, IImageLoader.ImageInfo.build(item.lecturerHeadUrl, 0, R.mipmap.def_speaker_avatar))
            // The elvis keeps a missing lecturer name from being printed as the text "null" after
            // the label.
            txtSpeaker.text = "讲师：" + (item.lecturerName ?: "")
            txtBeginTime.text = "直播时间：" + item.meetingStartTime
            //是否在直播中
            if (item.isDoing) {
                // For live rows, isDoing chooses between an in-progress row (badge shown, doing
                // flag) and one still waiting (badge hidden, wait flag).
                flyLiveDoing.visibility = View.VISIBLE
                imgFlag.setImageResource(R.mipmap.meeting_flag_doing)
            } else {
                flyLiveDoing.visibility = View.GONE
                imgFlag.setImageResource(R.mipmap.meeting_flag_wait)
            }
        } else {
            // Non-live rows alternate stock thumbnails by position: position 0 gives (0+1)%2=1, so
            // thumb2; position 1 gives 2%2=0, so thumb3.
            imgThumb.setImageResource(if (((position + 1) % 2) == 0) com.qiniu.sdk.R.mipmap.def_meeting_thumb3 else com.qiniu.sdk.R.mipmap.def_meeting_thumb2)
            // INVISIBLE rather than GONE keeps the space the speaker views occupy in the row.
            imgSpeaker.visibility = View.INVISIBLE
            txtSpeaker.visibility = View.INVISIBLE
            txtBeginTime.text = "会议时间：" + item.meetingStartTime
            flyLiveDoing.visibility = View.GONE
            if (item.isDoing) {
                imgFlag.setImageResource(R.mipmap.meeting_flag_doing)
            } else {
                imgFlag.setImageResource(R.mipmap.meeting_flag_not)
            }
        }
        vFavor.isLiked = item.isFavored
        //点击
        setOnClickListener(holder.itemView, position)
        // Re-enabled on every bind because a recycled button may still be disabled from an earlier
        // tap.
        vFavor.isEnabled = true
        vFavor.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // Disabling blocks repeated toggles until notifyItemFavorChanged re-enables the
                // button; item and position are the ones captured at this bind.
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, position)
            }

            // Both directions make the same listener call, so the listener must read the button's
            // isLiked state to tell like from unlike.
            override fun unLiked(likeButton: LikeButton) {
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item, position)
            }
        })
    }

    /**
     * Returns the first item whose id matches (TextUtils.equals treats two nulls as equal), or
     * null when there is no data or no match.
     */
    fun findChildItem(id: String?): Meeting? {
        val datas = getDatas() ?: return null
        return datas.find { TextUtils.equals(it.id, id) }
    }

    /**
     * A null favored leaves the data unchanged and only resyncs the button with the stored state,
     * which is how resetItemUI undoes an unconfirmed toggle. Every matching item is updated, but
     * only the last matching index is refreshed.
     */
    private fun changeItemFavor(id: String?, favored: Boolean?) {
        if (getDatas() == null || id == null) {
            return
        }
        var find = -1
        getDatas().forEachIndexed { index, meeting ->
            if (TextUtils.equals(meeting.id, id)) {
                favored?.let {
                    meeting.changeFavor(it)
                }
                find = index
            }
        }
        if (find >= 0) {
            notifyItemFavorChanged(find)
        }
    }

    fun markItemFavorUI(id: String?, favored: Boolean) {
        changeItemFavor(id, favored)
    }

    fun resetItemUI(id: String?) {
        changeItemFavor(id, null)
    }

    /**
     * Updates only the favourite button of row p, and only when that row currently has a holder;
     * off-screen rows pick up the stored state at their next bind.
     */
    private fun notifyItemFavorChanged(p: Int) {
        val parent = this.parent
        if (parent !is RecyclerView) {
            return
        }
        //判断是否在visible状态，如果不是，直接返回
        val holder: RecyclerView.ViewHolder = parent.findViewHolderForAdapterPosition(p) ?: return
        //判断是否为BaseHolder
        if (holder !is BaseHolder) {
            return
        }

        val vFavor = holder.findViewById<LikeButton>(R.id.vFavor)
        if (vFavor != null) {
            // Re-enabling here completes the cycle begun when the tap disabled the button.
            getDataItem(p)?.let {
                vFavor.isLiked = it.isFavored
                vFavor.isEnabled = true
            }
        }
    }
}
