/*
 * Singleton error listener for the document video player that logs each error's code, message and
 * extra.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.hy.frame.util.LogUtil

internal object PlayDocVideoErrorListener : IPlayer.OnErrorListener {
    override fun onError(info: ErrorInfo) {
        LogUtil.e("Doc", "出错 code=${info.code},msg=${info.msg},extra=${info.extra}")
    }
}
