/*
 * Player render-start listener that logs a debug message when the first frame renders.
 */
package com.dranorio.teaching.ui.meeting.dlg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

private object FirstFrameListener : IPlayer.OnRenderingStartListener {
    override fun onRenderingStart() {
        LogUtil.d("RoomDocDialog", "首帧渲染")
    }
}
