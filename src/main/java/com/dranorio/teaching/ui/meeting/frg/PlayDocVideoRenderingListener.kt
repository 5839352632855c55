/*
 * Singleton listener that logs when the document video renders its first frame.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

internal object PlayDocVideoRenderingListener : IPlayer.OnRenderingStartListener {
    override fun onRenderingStart() {
        LogUtil.d("Doc", "首帧渲染")
    }
}
