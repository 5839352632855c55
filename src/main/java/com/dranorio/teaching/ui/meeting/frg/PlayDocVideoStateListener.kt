/*
 * Copies each player state into the room fragment's mDocPlayerState and then updates the document
 * video overlay on the UI thread. Three state codes hide the thumbnail. One of them also hides the
 * progress bar and another also calls showDocMediaStop. Any other code changes nothing on screen.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.view.View
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.hy.frame.util.LogUtil

internal class PlayDocVideoStateListener(
    private val view: AliyunRenderView,
    private val fragment: BaseRoomFragment<*>
) : IPlayer.OnStateChangedListener {
    override fun onStateChanged(state: Int) {
        // Stored at once on the callback thread, before the posted UI work runs.
        fragment.mDocPlayerState = state
        LogUtil.d("Doc", "OnStateChanged status=$state")
        view.post {
            // player state codes reported by the Aliyun player
            when (state) {
                6 -> {
                    fragment.mBinding?.roomDocVideoThumb?.visibility = View.GONE
                    fragment.showDocMediaStop()
                }
                3 -> {
                    fragment.mBinding?.roomDocVideoThumb?.visibility = View.GONE
                    fragment.mBinding?.roomDocVideoProgress?.visibility = View.GONE
                }
                7 -> {
                    fragment.mBinding?.roomDocVideoThumb?.visibility = View.GONE
                }
            }
        }
    }
}
