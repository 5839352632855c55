/*
 * Click handler that copies the WebView's current URL to the clipboard through the activity's
 * copyText, which ignores a null or empty URL.
 */
package com.dranorio.teaching.ui.meeting

import android.view.View

/**
 * 复制管理页面的链接
 */
internal class CopyUrlClickListener(private val activity: MeetingManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.copyText(activity.web?.url)
    }
}
