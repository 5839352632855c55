/*
 * Singleton completion listener for the document video player that only logs that playback
 * finished.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

internal object PlayDocVideoCompletionListener : IPlayer.OnCompletionListener {
    override fun onCompletion() {
        LogUtil.d("Doc", "播放完成")
    }
}
