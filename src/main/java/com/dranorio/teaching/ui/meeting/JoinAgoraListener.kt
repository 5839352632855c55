/*
 * Signaling callback that adjusts the room's retry counters and posts each event as a matching
 * task on the room's container view, so handling runs on the UI thread. Login failures and
 * channel-join failures increase their counters, and a successful join resets the join counter.
 */
package com.dranorio.teaching.ui.meeting

import io.agora.NativeAgoraAPI

/**
 * 实时通讯(信令)回调：计数后把处理交给对应的 Task，在主线程(教室容器)执行
 */
class JoinAgoraListener(val activity: RoomActivity) : NativeAgoraAPI.CallBack() {

    private fun post(task: Runnable) {
        // If the container view is null, the event is dropped.
        activity.vContainer?.post(task)
    }

    override fun onLoginSuccess(uid: Int, fd: Int) {
        post(LoginSuccessTask(this))
    }

    override fun onLoginFailed(ecode: Int) {
        activity.agoraLoginCount++
        post(LoginFailedTask(this))
    }

    override fun onChannelJoined(channelID: String?) {
        activity.agoraJoinCount = 0
        post(ChannelJoinedTask(this))
    }

    override fun onChannelJoinFailed(channelID: String?, ecode: Int) {
        activity.agoraJoinCount++
        post(ChannelJoinFailedTask(this))
    }

    override fun onChannelUserJoined(account: String?, uid: Int) {
        post(ChannelUserJoinedTask(this))
    }

    override fun onChannelUserLeaved(account: String?, uid: Int) {
        post(ChannelUserLeavedTask(this, uid))
    }

    override fun onChannelAttrUpdated(channelID: String?, name: String?, value: String?, type: String?) {
        post(AttrUpdatedTask(this, type, name, value))
    }

    override fun onMessageInstantReceive(account: String?, uid: Int, msg: String?) {
        // Messages without text are ignored. The task is told whether this user is the anchor,
        // which is false when the room data is missing.
        post(MessageInstantReceiveTask(this, msg ?: return, activity.data?.isAnchor == true))
    }

    override fun onUserAttrResult(account: String?, name: String?, value: String?) {
        // Dropped if any of account, name or value is null.
        post(UserAttrResultTask(this, account ?: return, name ?: return, value ?: return))
    }
}
