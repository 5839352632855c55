/*
 * After a failed login, shows the error dialog once agoraLoginCount is above 10, and otherwise
 * calls loginAgora again after one second.
 */
package com.dranorio.teaching.ui.meeting

class LoginFailedTask(private val outer: JoinAgoraListener) : Runnable {
    override fun run() {
        //登录实时通讯失败重试
        if (outer.activity.agoraLoginCount > 10) {
            outer.activity.fragment?.showErrorDialog("进入教室失败，请稍候重新进入")
        } else {
            outer.activity.mBinding?.container?.postDelayed({
                outer.activity.loginAgora()
            }, (1000).toLong())
        }
    }
}
