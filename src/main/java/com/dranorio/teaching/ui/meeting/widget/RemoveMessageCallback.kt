/*
 * Finishes deleting one message. On success its item is removed from the adapter. On error a
 * delete-failed toast is shown. Both run on the UI thread.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.zy.gardener.utils.ToastUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class RemoveMessageCallback(private val chat: ChatUI, private val msg: Message) :
        RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(bool: Boolean) {
        chat.parent.post {
            chat.adapter?.removeItem(msg)
        }
    }

    override fun onError(err: RongIMClient.ErrorCode) {
        chat.parent.post {
            ToastUtil.show(chat.cxt, "删除失败")
        }
    }
}
