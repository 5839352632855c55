/*
 * Singleton prepared listener for the document video player that only logs success.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.hy.frame.util.LogUtil

internal object PlayDocVideoPreparedListener : IPlayer.OnPreparedListener {
    override fun onPrepared() {
        LogUtil.d("Doc", "准备成功")
    }
}
