/*
 * Singleton player listener that writes a debug log line, under a fixed tag, when the first frame
 * renders.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

object RenderingStartListener: IPlayer.OnRenderingStartListener {
    override fun onRenderingStart() {
        LogUtil.d("RoomLiveViewerFragment", "首帧渲染");
    }

}
