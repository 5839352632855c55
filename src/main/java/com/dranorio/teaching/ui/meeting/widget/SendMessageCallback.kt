/*
 * Relays the IM library's send callbacks to the chat UI, logging each one and posting every UI
 * change through ui.parent. Success and failure both refresh the message's item through the
 * adapter, a step that is skipped while the adapter is null.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.hy.frame.util.LogUtil

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMessageCallback(val ui: ChatUI, private val msg: Message, val retry: Boolean) : IRongCallback.ISendMessageCallback {

    //消息发送前回调，仅处理当前房间的消息
    override fun onAttached(message: Message) {
        LogUtil.d("RC", "sendMessage onAttached:msg=$message")
        // Filters on the msg given to the constructor, not on the callback's message argument.
        if (msg.targetId != ui.roomId) return
        ui.parent.post(SendMessageAttachedRunnable(this, message))
    }

    //消息发送成功后回调
    override fun onSuccess(message: Message) {
        LogUtil.d("RC", "sendMessage onSuccess:msg=$message")
        ui.parent.post {
            ui.adapter?.updateItem(message)
        }
    }

    //消息发送失败回调
    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogUtil.d("RC", "sendMessage onError:code=$errorCode,msg=$message")
        ui.parent.post {
            //发送失败的情况，刷新消息item
            ui.adapter?.updateItem(message)
        }
    }

}
