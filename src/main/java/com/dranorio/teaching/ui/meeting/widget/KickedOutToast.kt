/*
 * Runnable that shows a toast saying the account signed in elsewhere.
 */
package com.dranorio.teaching.ui.meeting.widget

import com.zy.gardener.utils.ToastUtil

internal object KickedOutToast : Runnable {
    override fun run() = ToastUtil.show("账号在其他地方登录，请重新进入教室")
}
