/*
 * Hosts a web page in a WebView that is created in code, with a toolbar title and a loading
 * overlay that shows errors and offers a retry. startAct checks the URL and passes it and an
 * optional title as extras. initData builds the views and then calls initWeb, which configures the
 * WebView and its clients and starts the first load. The WebViewClient and load share the
 * loadError and loadAgain flags, which decide whether a finished page hides the overlay or shows
 * an error. Page requests for a file go through a bottom popup and PictureSelector, and the chosen
 * image goes back through the stored ValueCallback.
 */
package com.dranorio.teaching.ui.maker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.LogUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.R
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.databinding.VMakerWebBinding
import com.zy.gardener.popup.SelectItemPopup
import com.zy.gardener.utils.AnimationUtils
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.GlideEngine

import java.io.File

class MakerWebActivity : BaseActivity<VMakerWebBinding, BaseViewModel>() {

    private var mUrl: String? = null
    private var mTitle: String? = null
    private var toolbar: ToolbarUI? = null
    private var loading: LoadingUI? = null
    /**
     * Set on the first successful page finish so that later finishes, such as in-page navigations,
     * leave the overlay alone; load clears it before every load.
     */
    private var loadAgain: Boolean = false

    private var web: WebView? = null
    /**
     * Holds the latest WebView file request; the shared listener reads this field when a result
     * arrives, so it always answers the most recent request.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Created once on the first file request and reused for every request after that.
     */
    private var mFileListener: OnResultCallbackListener<LocalMedia>? = null

    companion object {
        private const val TAG: String = "MakerWebActivity"
        private const val ARG_DATA: String = "arg_data"
        private const val ARG_TITLE: String = "arg_title"

        fun startAct(cxt: Context?, url: String?, title: String? = null) {
            cxt ?: return
            if (url.isNullOrEmpty() || !url.contains("://")) return

            val bundle = Bundle()
                .apply {
                    putString(ARG_DATA, url)
                    if (!title.isNullOrEmpty()) {
                        putString(ARG_TITLE, title)
                    }
                }

            cxt.startActivity(
                Intent(cxt, MakerWebActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    override fun layoutId() = R.layout.v_maker_web

    override fun createViewModel(): BaseViewModel? = null

    override fun variableId() = 0

    override fun initData() {
        // The WebView is built here and not inflated, and is added to the binding's layout so
        // onDestroy can detach and destroy it.
        web = WebView(this)
        web!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        mBinding?.layout?.addView(web)

        mUrl = intent?.getStringExtra(ARG_DATA)
        mTitle = intent?.getStringExtra(ARG_TITLE)

        // Starts with an empty title so that either the caller's title or a page title received
        // later fills it in.
        toolbar = ToolbarUI(this)
            .back()
            .setTitle(com.qiniu.sdk.R.string.empty)
            .build(this, mBinding?.container) as ToolbarUI

        if (!mTitle.isNullOrEmpty()) {
            toolbar?.setTitle(mTitle)
        }

        // The overlay must exist before initWeb runs, because load calls showLoading on it; its
        // error click retries through reload.
        if (loading == null && mBinding?.layout != null) {
            loading = LoadingUI(mBinding!!.layout)
            loading?.setErrorClick {
                load(true)
            }
        }

        initWeb()
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        // The view is removed from its parent before destroy so the layout no longer holds a
        // destroyed WebView.
        web?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        web = null
        super.onDestroy()
    }

    private fun initWeb() {
        // Nothing is set up or loaded when no URL was passed, and the overlay then stays in its
        // initial state.
        if (web != null && mUrl != null) {
            web!!.settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                setDisplayZoomControls(false)
                loadWithOverviewMode = true
                allowFileAccess = true
                allowContentAccess = true
                saveFormData = false
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            web!!.webViewClient = object : WebViewClient() {

                private var loadError: Boolean = false

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancels the load on any certificate error, so the page fails to load and
                    // does not continue.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtil.d(TAG, "shouldOverrideUrlLoading url=${url}")

                    if (url.isNullOrEmpty()) {
                        return true
                    }

                    // Only http and https links are loaded in this view; because the method still
                    // returns true, links with any other scheme are dropped.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view?.loadUrl(url)
                    }

                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The base implementation passes the request's URL to the string overload
                    // above, so both paths use the same scheme rule.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    LogUtil.d(TAG, "onLoadResource url=${url}")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    LogUtil.d(TAG, "onPageStarted url=${url}")
                    // Resets for each new page, so an error from an earlier page does not carry
                    // over to this one.
                    loadError = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.d(TAG, "onPageFinished url=${url}")

                    // A main-frame error shows the error state even though the WebView still
                    // reports the page as finished.
                    if (loadError) {
                        view?.post {
                            loading?.showError("网络异常，请稍候重试");
                        }
                        return
                    }

                    if (loadAgain) {
                        return
                    }

                    // Posted so the flag change and the hide happen on the view's message queue,
                    // after the current callback returns.
                    view?.post {
                        loadAgain = true
                        loading?.hide()
                    }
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

                    // Only main-frame failures count, so a missing image or script does not put
                    // the whole page into the error state.
                    if (request.isForMainFrame) {
                        loadError = true
                    }
                }
            }

            web!!.webChromeClient = object : WebChromeClient() {

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {

                    showMessage(message)
                    // Confirming lets the page's script continue, and returning true stops the
                    // WebView from showing its own dialog.
                    result?.confirm()

                    return true;
                }

                override fun onCloseWindow(window: WebView?) {
                    // A script calling window.close() closes the screen as if the user pressed
                    // back.
                    onBackPressed()
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    val msg = "msg==%s,line=%s,id=%s".format(
                        consoleMessage?.message(),
                        consoleMessage?.lineNumber(),
                        consoleMessage?.sourceId()
                    );

                    LogUtil.d(TAG, msg);
                    // Returning true marks the message as handled after it is logged.
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returns true even when nothing is shown, which tells the WebView that the
                    // callback will be answered.
                    if (filePathCallback != null && webView != null) {
                        webView.post {
                            showFileChooser(filePathCallback)
                        }
                    }

                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {

                    // A title passed in by the caller takes precedence over the page title
                    if (!mTitle.isNullOrEmpty()) {
                        return
                    }

                    view?.post {
                        if (!title.isNullOrEmpty() && !title.contains("//")) {
                            toolbar?.setTitle(title)
                        }
                    }
                }
            }

            load(false)
        }
    }

    private fun load(retry: Boolean) {
        // Without a URL both a first load and a retry do nothing, and the overlay is left as it
        // is.
        val url = mUrl ?: return
        loading?.showLoading()

        if (retry) {
            loadAgain = false
            // A retry reloads the current page, not mUrl, so it repeats whichever page failed.
            web?.reload()
        } else {
            LogUtil.d(TAG, "url=${url}")
            // A fresh load clears loadAgain so its first finish hides the overlay; a retry clears
            // it as well.
            loadAgain = false
            web?.loadUrl(url)
        }
    }

    internal fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        // Stored before the popup opens because the result comes back later through mFileListener.
        mFilePathCallback = filePathCallback

        if (mFileListener == null) {
            mFileListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {

                    var uri: Uri? = null
                    // Only the first selected item is used; an empty result or a blank path gives
                    // back an empty array, so the page is still answered.
                    if (result != null && result.isNotEmpty()) {
                        val path = DataUtils.getResultImage(result[0])
                        if (!path.isNullOrEmpty()) {
                            uri = Uri.fromFile(File(path))
                        }
                    }

                    mFilePathCallback
                        ?.onReceiveValue(if (uri == null) arrayOf() else arrayOf(uri))
                }

                override fun onCancel() {
                    // Cancelling in the picker also answers with an empty array, so the page's
                    // file input is released.
                    mFilePathCallback
                        ?.onReceiveValue(arrayOf());
                }
            }
        }

        // The order of these items sets the positions used below: 0 is the camera, 1 is the album,
        // and 2 is cancel.
        val list = arrayListOf(
            getString(R.string.take_picture),
            getString(R.string.album_selection),
            getString(R.string.jy_cancel)
        )

        val popup = SelectItemPopup(mContext)
        popup.apply {
            setPopupGravity(Gravity.BOTTOM)
            setShowAnimation(
                AnimationUtils.createTranslateAnimation(
                    0f, 0f, 1f, 0f
                )
            )
            setDismissAnimation(
                AnimationUtils.createTranslateAnimation(
                    0f, 0f, 0f, 1f
                )
            )

            showPopupWindow(mBinding!!.root)
            setAdapter(list)
            // Touches outside do not close the popup, so the choice goes through the item
            // listener, which answers the callback on every path.
            setOutSideDismiss(false)
            setListener(object : ItemClikcListener {
                override fun onItemClick(
                    parent: RecyclerView?,
                    itemView: View?,
                    position: Int
                ) {

                    // The popup is dismissed before the picker opens, whichever item was chosen.
                    popup.dismiss()
                    if (position == 0) {
                        //从相机获取
                        PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(mFileListener);

                    } else if (position == 1) {
                        //从相册获取
                        PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(mFileListener);
                    } else {
                        // The cancel item sends an empty result so the page gets an answer without
                        // any file.
                        mFilePathCallback
                            ?.onReceiveValue(arrayOf());
                    }
                }
            })
        }
    }
}
