/*
 * Singleton listener that logs the document video's resolution each time it changes, as width x
 * height.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

internal object PlayDocVideoSizeListener : IPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(width: Int, height: Int) {
        LogUtil.d("Doc", "视频分辨率 ${width}x${height}")
    }
}
