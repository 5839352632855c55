/*
 * Hosts a WebView that shows a meeting-management page built from a MeetingAdmin passed in the
 * launch intent. initData adds the WebView to the binding's container, reads the extras and sets
 * up a LoadingUI overlay, then initWeb configures the view, attaches MeetingWebViewClient and
 * MeetingChromeClient, and exposes a ZYApp object to JavaScript before the first load. The clients
 * write back into the internal members: loading and loadAgain drive the overlay, and zyApp.pageUrl
 * is updated on every page start. That update lets ZYApp hand out user data and the token only
 * while the page shares the home URL's origin. Page file inputs go through showFileChooser, which
 * shows a bottom popup and returns picked media, or an empty array, to the stored ValueCallback.
 */
package com.dranorio.teaching.ui.meeting

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.LogUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAdmin
import com.zy.gardener.R
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.databinding.VMeetingManageBinding
import com.zy.gardener.popup.SelectItemPopup
import com.zy.gardener.utils.AnimationUtils
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.GlideEngine
import java.io.File

class MeetingManageActivity : BaseActivity<VMeetingManageBinding, BaseViewModel?>() {

    companion object {
        private const val TAG = "MeetingManageActivity"
        private const val ARG_DATA = "arg_data"
        private const val ARG_CREATE = "arg_create"
        /**
         * Does nothing when either argument is null. The create flag later picks the
         * "addClassroom" start page instead of "home" in load.
         */
        fun startAct(cxt: Context?, admin: MeetingAdmin?, create: Boolean = false) {
            if (cxt != null && admin != null) {
                val bundle = Bundle()
                bundle.putParcelable(ARG_DATA, admin)
                bundle.putBoolean(ARG_CREATE, create)
                cxt.startActivity(Intent(cxt, MeetingManageActivity::class.java).putExtras(bundle))
            }
        }
    }

    /**
     * Only created when the binding has a container. It is detached and destroyed in onDestroy,
     * then nulled.
     */
    internal var web: WebView? = null
    /**
     * Shown by load, and hidden or switched to the error state by
     * MeetingWebViewClient.onPageFinished.
     */
    internal var loading: LoadingUI? = null
    /**
     * Created in initWeb. MeetingWebViewClient writes its pageUrl on each page start.
     */
    internal var zyApp: ZYApp? = null

    private var admin: MeetingAdmin? = null
    private var create = false

    override fun layoutId(): Int {
        return R.layout.v_meeting_manage
    }

    override fun variableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Order matters: the WebView and admin must both be set before initWeb runs, because initWeb
     * returns without loading anything if either is missing.
     */
    override fun initData() {
        var container: FrameLayout? = null
        if (null != mBinding) {
            container = mBinding?.container
        }
        if (container != null) {
            web = WebView(this)
            web!!.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.addView(web)
        }
        admin = intent?.getParcelableExtra(ARG_DATA)
        create = intent?.getBooleanExtra(ARG_CREATE, false) ?: false

        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            // A retry from the error view calls load(true), which reloads the current page instead
            // of rebuilding the start URL.
            loading?.setErrorClick {
                load(true)
            }
        }
        initWeb()
    }

    override fun initListener() {
    }

    /**
     * The WebView is removed from its parent before destroy() so the container no longer holds a
     * destroyed view. super runs last.
     */
    override fun onDestroy() {
        web?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        web = null
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        if (web == null || admin == null) {
            return
        }
        val settings = web!!.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.saveFormData = false
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        web!!.webViewClient = MeetingWebViewClient(this)
        web!!.webChromeClient = MeetingChromeClient(this)
        // The interface is registered before load() so the first page already sees window.ZYApp.
        // It only becomes visible to pages loaded after this call.
        val app = ZYApp(admin)
        zyApp = app
        web?.addJavascriptInterface(app, "ZYApp")

        load()
    }

    /**
     * Reset to false by each load. The first successful onPageFinished sets it true and hides the
     * overlay, and later finishes then leave the overlay alone.
     */
    internal var loadAgain = false
    /**
     * When other is true, the current page is reloaded (error retry). Otherwise the start URL is
     * built from admin and stored as zyApp.homeUrl, the reference origin for ZYApp's checks. If
     * toUrlJson returns null, nothing loads and the overlay stays in its loading state.
     */
    private fun load(other: Boolean = false) {
        if (admin == null) {
            return
        }
        loading?.showLoading()
        if (other) {
            loadAgain = false
            web?.reload()
        } else {
            val url = admin!!.toUrlJson(if (create) "addClassroom" else "home")
            LogUtil.d(TAG, "url=$url")
            loadAgain = false
            zyApp?.homeUrl = url
            url?.let { web?.loadUrl(it) }
        }
    }

    /**
     * Null or empty text returns silently with no message.
     */
    internal fun copyText(str: String?) {
        if (str.isNullOrEmpty()) {
            return
        }
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (cmb == null) {
            showMessage("获取剪切板权限出错")
            return
        }
        cmb.setPrimaryClip(ClipData.newPlainText("web_text", str))
        showMessage("复制成功")
    }

    /**
     * Held until the result listener, onCancel or takeCancel passes a value to it.
     */
    internal var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    //选择类型：0->图片；1->视频；2->全部类型
    private var mChooseType = 0
    /**
     * Created once and reused for every request. It reads mFilePathCallback when a result arrives,
     * so it answers whichever request was stored last.
     */
    private var mFileListener: OnResultCallbackListener<LocalMedia>? = null
    internal fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?) {
        mFilePathCallback = filePathCallback
        mChooseType = 0
        if (fileChooserParams?.acceptTypes != null) {
            var hasImg: String? = null
            for (item in fileChooserParams.acceptTypes) {
                if (item?.contains("image") == true) {
                    hasImg = item
                    break
                }
            }
            val imgType = !hasImg.isNullOrEmpty()
            var hasVideo: String? = null
            for (item in fileChooserParams.acceptTypes) {
                if (item.contains("video")) {
                    hasVideo = item
                    break
                }
            }
            val videoType = !hasVideo.isNullOrEmpty()
            // Image-only and neither type both fall through to 0, the image case.
            mChooseType = if (imgType && videoType) {
                2
            } else if (videoType) {
                1
            } else {
                0
            }
        }

        if (mFileListener == null) {
            mFileListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    val uris: ArrayList<Uri> = ArrayList()
                    // Items whose path from DataUtils.getResultImage is null or empty are dropped.
                    // An empty result still ends the request with an empty array.
                    if (result != null && result.isNotEmpty()) {
                        for (item in result) {
                            val path: String? = DataUtils.getResultImage(item)
                            if (!path.isNullOrEmpty()) {
                                val uri = Uri.fromFile(File(path))
                                uris.add(uri)
                            }
                        }
                    }
                    if (mFilePathCallback != null) {
                        mFilePathCallback!!.onReceiveValue(uris.toTypedArray())
                    }
                }

                override fun onCancel() {
                    if (mFilePathCallback != null) {
                        mFilePathCallback!!.onReceiveValue(arrayOf())
                    }
                }
            }
        }
        // Menu by type: 0 gives take picture, album and cancel; 1 gives take video, album and
        // cancel; 2 gives all four. The click handler matches these labels by string.
        val list = ArrayList<String>()
        if (mChooseType == 0 || mChooseType == 2) {
            list.add(getString(R.string.take_picture))
        }
        if (mChooseType == 1 || mChooseType == 2) {
            list.add(getString(R.string.take_video))
        }
        list.add(getString(R.string.album_selection))
        list.add(getString(R.string.jy_cancel))

        val popup = SelectItemPopup(mContext)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f))
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f))
        popup.showPopupWindow(mBinding!!.root)
        popup.setAdapter(list)
        // Tapping outside cannot close the popup, so the user must pick an item, and each item,
        // cancel included, ends by passing a value to the callback.
        popup.setOutSideDismiss(false)
        popup.setListener(object : ItemClikcListener {
            override fun onItemClick(adapter: RecyclerView?, view: View?, position: Int) {
                popup.dismiss()
                // position indexes the same list given to setAdapter, so the label lookup stays
                // aligned with what was shown.
                val name = list[position]
                if (name == getString(R.string.take_picture)) {
                    takePicture()
                } else if (name == getString(R.string.take_video)) {
                    takeVideo()
                } else if (name == getString(R.string.album_selection)) {
                    takeGallery()
                } else {
                    takeCancel()
                }
            }

        })
    }

    /**
     * Captures one photo with the camera, with compression at quality 30. The result goes to the
     * shared mFileListener.
     */
    private fun takePicture() {
        PictureSelector.create(mActivity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .compressFocusAlpha(false)
            .minimumCompressSize(50)// 小于xxk的图片不压缩
            .compressQuality(30)
            .synOrAsy(true)
            .forResult(mFileListener)
    }

    /**
     * Same as takePicture but records a video.
     */
    private fun takeVideo() {
        PictureSelector.create(mActivity)
            .openCamera(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .compressFocusAlpha(false)
            .minimumCompressSize(50)// 小于xxk的图片不压缩
            .compressQuality(30)
            .synOrAsy(true)
            .forResult(mFileListener)
    }

    /**
     * The gallery's media kind follows mChooseType. It allows multiple picks with at most one
     * video, and no camera tile or mixing of video with images.
     */
    private fun takeGallery() {
        val mimeType = when (mChooseType) {
            2 -> PictureMimeType.ofAll()
            1 -> PictureMimeType.ofVideo()
            else -> PictureMimeType.ofImage()
        }
        PictureSelector.create(mActivity)
            .openGallery(mimeType)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCompress(true)
            .compressFocusAlpha(false)
            .minimumCompressSize(50)// 小于xxk的图片不压缩
            .compressQuality(30)
            .synOrAsy(true)
            .isCamera(false)
            .maxVideoSelectNum(1)
            .isWithVideoImage(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(mFileListener)
    }

    /**
     * An empty array ends the page's pending file request with no files.
     */
    private fun takeCancel() {
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(arrayOf())
        }
    }

    @Keep
    class ZYApp(var data: MeetingAdmin?) {
        @Volatile
        internal var homeUrl: String? = null

        @Volatile
        internal var pageUrl: String? = null

        /**
         * Returns false if either URL is unset or the home URL has no host. Otherwise it compares
         * scheme and host ignoring case, plus the port. For example, the same host over http
         * against https fails, and an explicit 443 differs from an omitted port, which Uri reports
         * as -1.
         */
        private fun isHomeOrigin(): Boolean {
            val home = Uri.parse(homeUrl ?: return false)
            val page = Uri.parse(pageUrl ?: return false)
            return home.host != null &&
                    home.scheme.equals(page.scheme, true) &&
                    home.host.equals(page.host, true) &&
                    home.port == page.port
        }

        /**
         * Returns null to pages outside the home origin, otherwise the admin as JSON.
         */
        @JavascriptInterface
        fun getUser(): String? {
            if (!isHomeOrigin()) {
                return null
            }
            return data?.toJson()
        }

        /**
         * Unlike getUser and getToken, getName, getRole and getSysId answer any page without the
         * origin check.
         */
        @JavascriptInterface
        fun getName(): String? {
            return data?.name
        }

        @JavascriptInterface
        fun getRole(): String? {
            return data?.role
        }

        @JavascriptInterface
        fun getSysId(): String? {
            return data?.sysId
        }

        /**
         * Returns null to pages outside the home origin.
         */
        @JavascriptInterface
        fun getToken(): String? {
            if (!isHomeOrigin()) {
                return null
            }
            return data?.token
        }
    }
}
