/*
 * Runs after the channel is joined: an anchor resets the shared chairman, video and doc_info
 * attributes, then every user publishes its chat name and the room is initialised.
 */
package com.dranorio.teaching.ui.meeting

class ChannelJoinedTask(private val outer: JoinAgoraListener) : Runnable {
    override fun run() {
        //进入教室成功
        if (outer.activity.data != null) {
            outer.activity.data?.apply {
                if (this.isAnchor) {//主持人抢占教室角色
                    outer.activity.agoraAPI?.channelSetAttr(
                        outer.activity.roomId,
                        "chairman", "join"
                    )
                    //初始化文档展示状态
                    outer.activity.agoraAPI?.channelSetAttr(
                        outer.activity.roomId,
                        "video", "stopVideo"
                    )
                    //删除文档信息
                    outer.activity.agoraAPI?.channelDelAttr(outer.activity.roomId, "doc_info")
                }
            }
        }
        // Both uname and userName carry the same chatName, and initRoom runs after they are set,
        // whatever the role.
        outer.activity.agoraAPI?.setAttr("uname", outer.activity.user().chatName)
        outer.activity.agoraAPI?.setAttr("userName", outer.activity.user().chatName)
        outer.activity.initRoom()
    }
}
