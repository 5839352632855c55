/*
 * Tracks each page load for MeetingManageActivity and updates its loading overlay. onPageStarted
 * records the URL into zyApp.pageUrl for ZYApp's origin checks and clears loadError.
 * onReceivedError sets loadError for main-frame failures, and onPageFinished then either shows the
 * error state or hides the overlay once. Navigation to http and https links stays inside the same
 * WebView.
 */
package com.dranorio.teaching.ui.meeting

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hy.frame.util.LogUtil

private const val TAG = "MeetingManageActivity"

class MeetingWebViewClient : WebViewClient {

    private val activity: MeetingManageActivity

    constructor(activity: MeetingManageActivity) : super() {
        this.activity = activity
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancels any request with a certificate error instead of proceeding.
        handler?.cancel()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        LogUtil.d(TAG, "onLoadResource url=$url")
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (request == null) {
            return
        }
        LogUtil.d(TAG, "onReceivedError url=${request.url}")
        // Only main-frame failures count, so a failing image or script does not turn the whole
        // page into the error state.
        if (request.isForMainFrame) {
            loadError = true
        }
    }

    /**
     * http and https links load in this same WebView, and every other scheme is dropped. Returning
     * true in every case stops WebView from handling the link itself. The request overload below
     * defers to super, which passes the URL string to this method.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogUtil.d(TAG, "shouldOverrideUrlLoading url=$url")
        if (url.isNullOrEmpty()) {
            return true
        }
        if ((url.startsWith("http://") || url.startsWith("https://")) && null != view) {
            // 直接加载
            view.loadUrl(url)
        }
        return true // 拦截所有跳转地址
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Per-page flag, cleared on each page start and set by a main-frame error before that page
     * finishes.
     */
    private var loadError = false
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogUtil.d(TAG, "onPageStarted url=$url")
        activity.zyApp?.pageUrl = url
        loadError = false
    }

    /**
     * Both UI updates are posted to the view's queue. After the first successful finish sets
     * loadAgain, later finishes skip the hide, but an error still shows the error state.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        LogUtil.d(TAG, "onPageFinished url=$url")
        // 收到ReceivedError回调时，为true
        if (loadError) {
            view?.post {
                activity.loading?.showError("网络异常，请稍候重试")
            }
            return
        }
        if (activity.loadAgain) {
            return
        }
        view?.post {
            activity.loadAgain = true
            activity.loading?.hide()
        }
    }
}
