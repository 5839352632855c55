/*
 * Handles the result of connecting a ChatUI to the Rong IM server. Success records state 2 and
 * starts the first history load on the UI thread. Failure records state -1.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.hy.frame.util.LogUtil
import io.rong.imlib.RongIMClient

class LoginImCallback(private val chat: ChatUI) : RongIMClient.ConnectCallback() {

    override fun onSuccess(uid: String) {
        LogUtil.d("RC", "onSuccess:id=$uid")
        chat.imState = 2
        // imState is set before the load is posted, so the posted load runs after the state is 2.
        chat.parent.post { chat.loadHistories(true) }
    }

    override fun onError(err: RongIMClient.ConnectionErrorCode) {
        LogUtil.d("RC", "onError:status=$err")
        chat.imState = -1
        when (err) {
            RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT -> {
            }
            RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {
            }
            else -> {
            }
        }
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
        LogUtil.d("RC", "onDatabaseOpened:status=$status")
    }
}
