/*
 * Refreshes the room's online count whenever a user joins the channel.
 */
package com.dranorio.teaching.ui.meeting

class ChannelUserJoinedTask(private val outer: JoinAgoraListener) : Runnable {
    override fun run() {
        outer.activity.requestRoomOnlineCount()
    }
}
