/*
 * Takes the result of a history-message query and, on the UI thread, gives the messages to the
 * adapter, fills in missing sender info and sets pull-to-refresh. The first flag marks the initial
 * load, which adds the items as first items, scrolls to the end and sends the join message. Later
 * loads add the items as history.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.hy.frame.util.LogUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class HistoryCallback(private val chat: ChatUI, private val first: Boolean) :
        RongIMClient.ResultCallback<MutableList<Message>?>() {

    override fun onSuccess(msgs: MutableList<Message>?) {
        LogUtil.d("RC", "history onSuccess:messages=" + if (msgs == null) 0 else msgs.size)
        chat.parent.post {
            chat.refresh?.finishRefresh()
            // A null or empty result turns pull-to-refresh off, since there is nothing older to
            // load.
            val count = if (msgs != null) msgs!!.size else 0
            if (count > 0) {
                if (first)
                    chat.adapter?.addFirstItems(msgs)
                else
                    chat.adapter?.addHistoryItems(msgs)
                for (msg in msgs!!) {
                    if (msg.content?.userInfo == null) {
                        val user = chat.findUserById(msg.senderUserId)
                        if (user != null)
                            msg.content?.userInfo = user
                    }
                }
                chat.adapter?.refresh()
                // Scrolls to the last loaded message, for example position 19 after 20 messages.
                if (first) chat.rcyList?.scrollToPosition(count - 1)
                chat.refresh?.setEnableRefresh(true)
            } else
                chat.refresh?.setEnableRefresh(false)
            if (first)
                chat.sendJoinChatMsg()
        }
    }

    override fun onError(err: RongIMClient.ErrorCode?) {
        LogUtil.d("RC", "history onError:errorCode=$err")
        chat.parent.post {
            chat.refresh?.finishRefresh()
            if (first)
                chat.sendJoinChatMsg()
        }
    }
}
