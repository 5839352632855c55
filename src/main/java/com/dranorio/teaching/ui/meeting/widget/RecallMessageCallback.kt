/*
 * Finishes a recall the user started on one message. On success the message content is replaced by
 * the recall notification and its item is updated. On error a recall-failed toast is shown. Both
 * run on the UI thread.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.hy.frame.util.LogUtil
import com.zy.gardener.utils.ToastUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage

class RecallMessageCallback(private val chat: ChatUI, private val msg: Message) :
        RongIMClient.ResultCallback<RecallNotificationMessage>() {

    override fun onSuccess(n: RecallNotificationMessage) {
        LogUtil.d("RC", "recallMessage onSuccess msg=$n")
        chat.parent.post {
            msg.content = n
            chat.adapter?.updateItem(msg)
        }
    }

    override fun onError(err: RongIMClient.ErrorCode) {
        LogUtil.d("RC", "recallMessage onError errorCode=$err")
        chat.parent.post {
            ToastUtil.show(chat.cxt, "撤回失败")
        }
    }
}
