/*
 * After a successful login, joins the channel named by roomId.
 */
package com.dranorio.teaching.ui.meeting

class LoginSuccessTask(private val outer: JoinAgoraListener) : Runnable {
    override fun run() {
        //登录实时通讯成功
        outer.activity.agoraAPI?.channelJoin(outer.activity.roomId)
    }

}
