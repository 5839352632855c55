/*
 * Singleton player info listener whose callback ignores every event it receives.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean

object InfoListener: IPlayer.OnInfoListener {
    override fun onInfo(bean: InfoBean?) {
    }

}
