/*
 * After a failed channel join, shows an error once agoraJoinCount is above 10, and otherwise
 * retries the join after one second.
 */
package com.dranorio.teaching.ui.meeting

class ChannelJoinFailedTask(private val outer: JoinAgoraListener) : Runnable {
    override fun run() {
        //进入教室失败重试
        if (outer.activity.agoraJoinCount > 10) {
            outer.activity.fragment?.showErrorDialog("进入教室失败，请稍候重新进入")
        } else {
            outer.activity.mBinding?.container?.postDelayed({
                outer.activity.agoraAPI
                    ?.channelJoin(outer.activity.roomId)
            }, (1000).toLong())
        }
    }

}
