/*
 * Singleton player listener that logs each reported video resolution at debug level.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

object VideoSizeChangedListener : IPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Width 1280 and height 720 log as 1280x720.
        LogUtil.d("RoomLiveViewerFragment", "视频分辨率 ${width}x$height");
    }

}
