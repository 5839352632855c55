/*
 * Passes on only incoming messages that have content and belong to the current room. On the UI
 * thread it adds or updates each one in the list and scrolls to the newest item.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.google.gson.Gson
import com.hy.frame.util.LogUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReceiveMessageListener(private val chat: ChatUI) : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(msg: Message, left: Int, has: Boolean, offline: Boolean): Boolean {
        LogUtil.d("RC", "onReceived:msg=" + Gson().toJson(msg))
        if (msg.targetId != chat.roomId)
            return false
        if (msg.content == null)
            return false
        chat.parent.post {
            // Missing sender info is filled in from known users. Sender info that arrives with the
            // message updates the ChatUI's user record instead.
            if (msg.content.userInfo == null)
                msg.content.userInfo = chat.findUserById(msg.senderUserId)
            else
                chat.updateUser(msg.content.userInfo)
            chat.adapter?.addOrUpdateItem(msg)
            // The count check stops a scroll to position -1 when the adapter is empty or absent.
            if (chat.adapter?.dataCount ?: 0 > 0)
                chat.rcyList?.scrollToPosition(chat.adapter!!.dataCount - 1)
        }
        return false
    }

}
