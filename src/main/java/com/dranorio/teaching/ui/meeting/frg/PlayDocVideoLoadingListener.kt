/*
 * Shows the document video's progress bar while the player is loading and hides it when loading
 * ends. It holds the render view for posting and the room fragment whose binding it changes.
 * Progress updates are only logged.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.view.View
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.hy.frame.util.LogUtil

internal class PlayDocVideoLoadingListener(
    private val view: AliyunRenderView,
    private val fragment: BaseRoomFragment<*>
) : IPlayer.OnLoadingStatusListener {
    override fun onLoadingProgress(percent: Int, kbps: Float) {
        LogUtil.d("Doc", "onLoadingProgress percent=${percent},kbps=$kbps")
    }

    override fun onLoadingEnd() {
        LogUtil.d("Doc", "onLoadingEnd")
        // Posting through the view runs the change on the UI thread, whichever thread the player
        // reports on.
        view.post {
            fragment.mBinding?.roomDocVideoProgress?.visibility = View.GONE
        }
    }

    override fun onLoadingBegin() {
        LogUtil.d("Doc", "onLoadingBegin")
        view.post {
            fragment.mBinding?.roomDocVideoProgress?.visibility = View.VISIBLE
        }
    }

}
