/*
 * Routes the meeting page's browser-level events back to MeetingManageActivity. Console output is
 * logged instead of printed, and JavaScript alerts become in-app messages. A page request to close
 * its window backs out of the activity. File input requests are handed to the activity's chooser
 * on the WebView's thread.
 */
package com.dranorio.teaching.ui.meeting

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.hy.frame.util.LogUtil

private const val TAG = "MeetingManageActivity"

class MeetingChromeClient(private val activity: MeetingManageActivity) : WebChromeClient() {
    /**
     * Returning true marks the message as handled, so WebView does not log it a second time
     * itself.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val msg = String.format("msg==%s,line=%s,id=%s",
            consoleMessage?.message(), consoleMessage?.lineNumber(), consoleMessage?.sourceId())
        LogUtil.d(TAG, msg)
        return true
    }

    /**
     * Confirming the JsResult lets the page's alert() call return. Returning true stops WebView
     * from showing its own dialog.
     */
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        activity.showMessage(message)
        result?.confirm()
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        // 页面请求关闭窗口时退出当前页面
        activity.onBackPressed()
    }

    /**
     * Returning true tells WebView that the app owns the callback and will later pass it a value.
     * showFileChooser's result, cancel and popup-cancel paths do that.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (filePathCallback != null && webView != null) {
            webView.post {
                activity.showFileChooser(filePathCallback, fileChooserParams)
            }
        }
        return true
    }
}
