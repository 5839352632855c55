/*
 * Bottom dialog with three text rows built in code: share to WeChat, copy link, and cancel.
 * show(info) stores the share data before showing. Each click first dismisses the dialog. Cancel
 * or missing data then stops; an empty URL shows a toast; otherwise the chosen action runs and the
 * listener is notified.
 */
package com.dranorio.teaching.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hy.frame.base.BaseDialog
import com.zy.gardener.utils.ShareUtil
import com.zy.gardener.utils.ToastUtil

/**
 * 分享对话框：分享到微信 / 复制链接；分享后通过 listener 上报
 */
class ShareDialog(context: Context, private val listener: IClickReportListener?) : BaseDialog(context) {
    /**
     * Set by show(info). It stays null if the plain show() is used, and then clicks only dismiss.
     */
    private var info: ShareInfo? = null

    interface IClickReportListener {
        fun onClickReport(dialog: ShareDialog)
    }

    /**
     * @param type 1 网页链接
     * @param flag 保留标记
     */
    class ShareInfo(
        val type: Int,
        val title: String?,
        val desc: String?,
        val url: String?,
        val thumbUrl: String?,
        val id: String?,
        val flag: Boolean
    )

    fun show(info: ShareInfo) {
        this.info = info
        show()
    }

    /**
     * No layout resource is used; the rows are created in getLayoutView.
     */
    override fun getLayoutId(): Int = 0

    override fun getLayoutView(): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(Color.WHITE)
        layout.addView(item("分享到微信", ID_WECHAT))
        layout.addView(item("复制链接", ID_COPY))
        layout.addView(item("取消", ID_CANCEL))
        return layout
    }

    private fun item(text: String, id: Int): TextView {
        val v = TextView(context)
        // The fixed ids 1–3 are the ones initView registers and onViewClick dispatches on.
        v.id = id
        v.text = text
        v.gravity = Gravity.CENTER
        v.setTextColor(Color.parseColor("#333333"))
        // 14dp of padding converted to pixels; for example, density 3.0 gives 42 px.
        val pad = (context.resources.displayMetrics.density * 14).toInt()
        v.setPadding(pad, pad, pad, pad)
        return v
    }

    override fun initWindow() {
        // Places the window at the bottom of the screen.
        windowDeploy(1f, 0f, Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        setOnClickListener(ID_WECHAT)
        setOnClickListener(ID_COPY)
        setOnClickListener(ID_CANCEL)
    }

    override fun initData() {}

    override fun onViewClick(v: View) {
        // Copied to a local before dismiss, so the null check below holds for the rest of the
        // method.
        val info = this.info
        dismiss()
        // Cancel, missing info or an empty URL never reach the listener.
        if (info == null || v.id == ID_CANCEL) return
        if (info.url.isNullOrEmpty()) {
            ToastUtil.show("暂无分享链接")
            return
        }
        when (v.id) {
            ID_WECHAT -> {
                // Sharing needs an Activity context. With any other context the method stops, and
                // the listener is not called.
                val act = context as? Activity ?: return
                ShareUtil(act).publishShare(info.title, info.desc, info.url)
            }
            ID_COPY -> {
                // If the clipboard service is unavailable, the method returns without the toast or
                // the report.
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
                cmb.setPrimaryClip(ClipData.newPlainText("share_url", info.url))
                ToastUtil.show("链接已复制")
            }
        }
        // Reached only after a share was started or the link was copied.
        listener?.onClickReport(this)
    }

    /**
     * 分享结果经微信回调页返回，不经过这里
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private const val ID_WECHAT = 1
        private const val ID_COPY = 2
        private const val ID_CANCEL = 3
    }
}
