/*
 * Singleton info listener for the document video player whose handler takes no action.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean

internal object PlayDocVideoInfoListener : IPlayer.OnInfoListener {
    override fun onInfo(bean: InfoBean) {

    }
}
