/*
 * Receives Agora signalling events for a RoomActivity and turns the ones that matter into calls on
 * it; every other event is only logged. Login success leads to doJoinChannel, login failure to
 * another doLoginIm, and a joined channel to doJoinSuccess, so the login-then-join sequence is
 * driven from here. Each reaction is posted through the activity's vContainer so it runs on that
 * view's UI thread. If vContainer is null the reaction is dropped, though the counters on the
 * activity are still updated. The counters agoraLoginCount and agoraJoinCount belong to the
 * activity and are shared with it.
 */
package com.dranorio.teaching.ui.meeting

import io.agora.NativeAgoraAPI

/**
 * Agora signalling callback used by [RoomActivity]; UI work is posted onto the room's container view.
 */
class JoinAgoraCallback(private val activity: RoomActivity) : NativeAgoraAPI.CallBack() {

    companion object {
        private const val TAG = "MeetingRoomActivity"
    }

    override fun onReconnecting(retry: Int) {
        LogUtil.d(TAG, "Agora onReconnecting retry=$retry")
    }

    override fun onReconnected(fd: Int) {
        LogUtil.d(TAG, "Agora onReconnected fd=$fd")
    }

    override fun onLoginSuccess(uid: Int, fd: Int) {
        LogUtil.d(TAG, "Agora 登录信令成功 uid=${uid},fd=${fd}")
        // A successful login clears the failure count that onLoginFailed raises, so a later
        // failure counts from one again.
        activity.agoraLoginCount = 0
        activity.vContainer?.post {
            activity.doJoinChannel()
        }
    }

    override fun onLogout(errorCode: Int) {
        LogUtil.d(TAG, "Agora onLogout errorCode=$errorCode")
    }

    override fun onLoginFailed(errorCode: Int) {
        LogUtil.e(TAG, "Agora 登录信令失败 errorCode=$errorCode")
        // Each failure adds one before the login is retried through doLoginIm; the count only goes
        // back to zero in onLoginSuccess.
        activity.agoraLoginCount++
        activity.vContainer?.post {
            activity.doLoginIm()
        }
    }

    override fun onChannelJoined(channelID: String?) {
        LogUtil.d(TAG, "Agora onChannelJoined channelID=$channelID")
        // Resets the activity's join counter once the channel is joined; this class only ever sets
        // it to zero.
        activity.agoraJoinCount = 0
        activity.vContainer?.post {
            activity.doJoinSuccess()
        }
    }

    override fun onChannelJoinFailed(channelID: String?, errorCode: Int) {
        LogUtil.d(TAG, "Agora onChannelJoinFailed channelID=$channelID,errorCode=$errorCode")
        // A failed join is handed to doJoinFailed without touching agoraJoinCount here.
        activity.vContainer?.post {
            activity.doJoinFailed()
        }
    }

    override fun onChannelLeaved(channelID: String?, errorCode: Int) {
        LogUtil.d(TAG, "Agora onChannelLeaved channelID=$channelID,errorCode=$errorCode")
    }

    override fun onChannelUserJoined(account: String?, uid: Int) {
        LogUtil.d(TAG, "Agora onChannelUserJoined account=$account,uid=$uid")
        activity.vContainer?.post {
            activity.doUserJoin()
        }
    }

    override fun onChannelUserLeaved(account: String?, uid: Int) {
        LogUtil.d(TAG, "Agora onChannelUserLeaved account=$account,uid=$uid")
		// Only the anchor in a session that is not Aliyun reacts to someone leaving; a null data
		// counts as not anchor and also returns.
		if (activity.data?.isAnchor() != true || activity.data?.isAliyun() == true) {
            return
        }
        // The account string is read as the numeric user id; a null account gives 0, which the
        // next check rejects, as it does any negative id such as "-5".
        val sUid = account?.toInt() ?: 0
        if (sUid <= 0) {
            return
        }
        activity.vContainer?.post {
            activity.doUserLeave(sUid)
        }
    }

    override fun onChannelUserList(p0: Array<out String>?, p1: IntArray?) {
        LogUtil.d(TAG, "Agora onChannelUserList p0=$p0,p1=$p1")
    }

    override fun onChannelQueryUserNumResult(channelID: String?, errorCode: Int, num: Int) {
        LogUtil.d(TAG, "Agora onChannelQueryUserNumResult channelID=$channelID,errorCode=$errorCode,num=$num")
    }

    override fun onChannelQueryUserIsIn(channelID: String?, account: String?, isIn: Int) {
        LogUtil.d(TAG, "Agora onChannelQueryUserIsIn channelID=$channelID,account=$account,isIn=$isIn")
    }

    override fun onChannelAttrUpdated(channelID: String?, name: String?, value: String?, type: String?) {
        LogUtil.d(TAG, "Agora onChannelAttrUpdated channelID=$channelID,name=$name,value=$value,type=$type")
		// Updates that have no name, or that arrive before the activity has data, are dropped;
		// type and value may still be null when forwarded.
		if (name.isNullOrEmpty() || activity.data == null) {
            return
        }
        activity.vContainer?.post {
            activity.doAttrUpdate(type, name, value)
        }
    }

    override fun onMessageSendError(messageID: String?, ecode: Int) {
        LogUtil.d(TAG, "Agora onMessageSendError messageID=$messageID,ecode=$ecode")
    }

    override fun onMessageSendProgress(account: String?, messageID: String?, type: String?, info: String?) {
        LogUtil.d(TAG, "Agora onMessageSendProgress messageID=$messageID,type=$type,info=$info")
    }

    override fun onMessageSendSuccess(messageID: String?) {
        LogUtil.d(TAG, "Agora onMessageSendSuccess messageID=$messageID")
    }

    override fun onMessageAppReceived(msg: String?) {
        LogUtil.d(TAG, "Agora onMessageAppReceived msg=$msg")
    }

    override fun onMessageInstantReceive(account: String?, uid: Int, msg: String?) {
        LogUtil.d(TAG, "Agora onMessageInstantReceive account=$account,uid=$uid,msg=$msg")
		// Instant messages are handled only once room data exists and the session is not Aliyun.
		if (activity.data == null || activity.data?.isAliyun() == true) {
            return
        }
        // Anchor status is read now rather than when the posted block runs, and a missing result
        // counts as false.
        val isAnchor = activity.data?.isAnchor() ?: false
        activity.vContainer?.post {
            activity.doMessageInstant(msg, isAnchor)
        }
    }

    override fun onMessageChannelReceive(
        channelID: String?,
        account: String?,
        uid: Int,
        msg: String?
    ) {
        LogUtil.d(TAG, "Agora onMessageChannelReceive channelID=$channelID,account=$account,uid=$uid,msg=$msg")
    }

    /**
     * SDK log text is ignored, unlike every other callback here, which logs its arguments.
     */
    override fun onLog(txt: String?) {
    }

    override fun onUserAttrResult(account: String?, name: String?, value: String?) {
        LogUtil.d(TAG, "Agora onUserAttrResult account=$account,name=$name,value=$value")
		// All three strings must be non-empty; these checks also smart-cast them to non-null
		// String for doHandleRetAttr.
		if (account.isNullOrEmpty() || name.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        activity.vContainer?.post {
            activity.doHandleRetAttr(account, name, value)
        }
    }

    override fun onUserAttrAllResult(account: String?, value: String?) {
        LogUtil.d(TAG, "Agora onUserAttrAllResult account=$account,value=$value")
    }

    override fun onError(name: String?, ecode: Int, desc: String?) {
        LogUtil.d(TAG, "Agora onError name=$name,ecode=$ecode,desc=$desc")
    }

    override fun onQueryUserStatusResult(name: String?, status: String?) {
        LogUtil.d(TAG, "Agora onQueryUserStatusResult name=$name,status=$status")
    }

}
