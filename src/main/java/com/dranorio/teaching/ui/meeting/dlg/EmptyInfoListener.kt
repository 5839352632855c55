/*
 * Empty player info listener that ignores every info event it receives.
 */
package com.dranorio.teaching.ui.meeting.dlg

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean

private object EmptyInfoListener : IPlayer.OnInfoListener {
    override fun onInfo(bean: InfoBean?) {

    }
}
