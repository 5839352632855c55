/*
 * Handles messages recalled by others. It logs the message as JSON, then has the adapter update
 * that message's list item on the UI thread.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.google.gson.Gson
import com.hy.frame.util.LogUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage

internal class RecallListener(private val chat: ChatUI) : RongIMClient.OnRecallMessageListener {
    override fun onMessageRecalled(msg: Message?, msgN: RecallNotificationMessage?): Boolean {
        LogUtil.d("RC", "onMessageRecalled:msg=" + Gson().toJson(msg))
        chat.parent.post {
            chat.adapter?.updateItem(msg!!)
        }
        return false
    }
}
