package com.dranorio.teaching.ui.meeting.test

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hy.frame.base.BaseDialog
import com.dranorio.teaching.app.SuperDialog
import com.zy.gardener.R

/**
 * 确认提示对话框。
 *
 * 支持使用 [Builder] 和 [Builder.build] 进行快速构建。
 *
 * 可调用 [show] 以 Dialog、View 或 Fragment 样式显示对话框。
 *
 * 可通过 [setOnCancelListener] 设置对话框的取消监听。
 *
 * 支持双按钮的提示框 和 编辑框。
 */
class ConfirmDialog(cxt: Context, theme: Builder?) : DialogInterface {

    companion object {
        /** Dialog 样式。*/
        const val STYLE_DIALOG = 0
        /** Fragment 样式。*/
        const val STYLE_FRAGMENT = 1
        /** View 样式。*/
        const val STYLE_VIEW = 2
    }

    /** 上下文引用。*/
    private var context: Context = cxt
    /** 布局样式主题。*/
    private val theme: Builder = theme ?: Builder()
    /** 布局引用。*/
    private var mLayout: View? = null

    /** Dialog 样式使用。*/
    private var mDialog: Dialog? = null

    /** Fragment 样式使用。*/
    private var mDialogFragment: DialogFragment? = null

    /** View 样式使用。*/
    private var mDialogView: View? = null
    /** View 样式使用，挂载的父容器。*/
    private var mAttachParent: View? = null

    /** 标题。*/
    private var txtTitle: TextView? = null
    /** 内容。*/
    private var txtContent: TextView? = null
    /** 编辑内容。*/
    private var editContent: EditText? = null
    /** 确定。*/
    private var btnPositive: Button? = null
    /** 取消。*/
    private var btnNegative: Button? = null

    /** 是否开启快速点击检测。*/
    private var mCheckFastClick: Boolean = false
    /** 最后一次点击时间。*/
    private var mLastTime: Long = 0L

    /** 点击监听。*/
    private var mClickListener: View.OnClickListener? = null

    /**
     * 获取 id 对应的布局对象。
     * @param id 布局 id。
     * @return 对应的控件，如果没有找到返回 null。
     */
    fun <T : View> findViewById(id: Int): T? = mLayout?.findViewById(id)

    /**
     * 获取 id 对应的布局对象。
     * @param id 布局 id。
     * @param parent 父控件。
     * @return 对应的控件，如果没有找到返回 null。
     */
    fun <T : View> findViewById(id: Int, parent: View?): T? =
        if (parent != null) parent.findViewById(id) else findViewById(id)

    /**
     * 获取 id 对应的布局对象，并为其设置监听器。
     * @param id 布局 id。
     * @return 对应的控件，如果没有找到返回 null。
     */
    fun <T : View> setOnClickListener(id: Int): T? = setOnClickListener(id, null)

    /**
     * 获取 id 对应的布局对象，并为其设置监听器。
     * @param id 布局 id。
     * @param parent 父控件。
     * @return 对应的控件，如果没有找到返回 null。
     */
    fun <T : View> setOnClickListener(id: Int, parent: View?): T? =
        findViewById<T>(id, parent)?.apply {
            // Inside apply the receiver is the view, and the argument is a listener rather than an
            // id, so this resolves to View.setOnClickListener and not to the method of this class.
            setOnClickListener(mClickListener)
        }

    /**
     * 确定获取的布局 id。
     * @return R.layout.xxx
     */
    fun getLayoutId(): Int =
        if (theme.mCustomLayoutId != 0) theme.mCustomLayoutId else R.layout.dialog_confirm

    /**
     * 确定获取的布局。
     * @return View 对象。
     */
    fun getLayoutView(): View? = theme.mCustomView

    /**
     * 初始化窗口配置，主要是指是否可取消。
     */
    fun initWindow() {
        // This only records the flag. show() applies it to the Dialog for both back-key and
        // outside-touch cancelling.
        setCancelModel(theme.mCancelable)
    }

    /**
     * 创建布局后调用此方法。
     *
     * 需在该方法内获取布局引用对象。
     */
    fun initView() {
        // This must be created before the two setOnClickListener calls below, because they attach
        // whatever mClickListener holds at that moment.
        mClickListener = View.OnClickListener(this::onViewClick)

        txtTitle = findViewById(R.id.txt_title)
        txtContent = findViewById(R.id.txt_content)
        editContent = findViewById(R.id.edit_content)
        btnPositive = setOnClickListener(R.id.btn_positive)
        btnNegative = setOnClickListener(R.id.btn_negative)
    }

    /**
     * 在 [initView] 后调用，一般在此方法进行初始化填充数据。
     */
    fun initData() {
        // The title stays hidden unless the theme holds non-blank text.
        txtTitle?.visibility = View.GONE
        theme.mTitle?.let {
            if (it.isNotBlank()) {
                setTitle(theme.mTitle)
            }
        }
        setContent(theme.mContent)
        setPositive(theme.mPositive, theme.mPositiveCallback)
        setNegative(theme.mNegative, theme.mNegativeCallback)
        // This runs after setContent because edit mode hides the content text and shows the edit
        // box instead.
        setEditModel(theme.mEditModel)
    }

    /**
     * 设置自定义布局 View。
     * @param v View。
     */
    fun setCustomView(v: View?) {
        theme.mCustomView = v
    }

    /**
     * 设置自定义布局文件的 id。
     * @param layoutId R.layout.xxx
     */
    fun setCustomLayoutId(layoutId: Int) {
        theme.mCustomLayoutId = layoutId
    }

    /**
     * 设置提示标题。
     * @param title 提示标题。
     */
    fun setTitle(title: String?) {
        txtTitle?.visibility = View.VISIBLE
        txtTitle?.text = title
        txtContent?.let {
            it.layoutParams?.let { params ->
                if (params is FrameLayout.LayoutParams) {
                    // The content is centred only when its layout params are FrameLayout params.
                    // Assigning them back makes the new gravity apply.
                    params.gravity = Gravity.CENTER_HORIZONTAL
                }
                it.layoutParams = params
            }
        }
    }

    /**
     * 设置内容消息。
     * @param content 内容消息。
     */
    fun setContent(content: String?) {
        txtContent?.text = content
    }

    /**
     * 设置确定按钮回调，如果 [text] 为空，会进行隐藏。
     * @param text 按钮文本。
     * @param callback 按钮点击回调。
     */
    fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null) {
        // The value is stored into theme, which is the Builder instance passed to the constructor,
        // so that builder changes too.
        theme.mPositive = text
        theme.mPositiveCallback = callback

        // Null or blank text hides the button. Other text only sets the label and leaves the
        // visibility as it is.
        if (text == null || text.isBlank()) {
            btnPositive?.visibility = View.GONE
        } else {
            btnPositive?.let {
                it.text = text
            }
        }
    }

    /**
     * 设置取消按钮回调，如果 [text] 为空，会进行隐藏。
     * @param text 按钮文本。
     * @param callback 按钮点击回调。
     */
    fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null) {
        theme.mNegative = text
        theme.mNegativeCallback = callback

        if (text == null || text.isBlank()) {
            btnNegative?.visibility = View.GONE
        } else {
            btnNegative?.let {
                it.text = text
            }
        }
    }

    /**
     * 设置对话框是否可取消。
     * @param flag true 可取消，false 不可取消。
     */
    fun setCancelModel(flag: Boolean) {
        theme.mCancelable = flag
    }

    /**
     * 设置对话框的编辑模式。
     * @param flag true 编辑模式，false 不是编辑模式。
     */
    fun setEditModel(flag: Boolean) {
        theme.mEditModel = flag
        if (flag) {
            editContent?.visibility = View.VISIBLE
            txtContent?.visibility = View.GONE
        } else {
            editContent?.visibility = View.GONE
            txtContent?.visibility = View.VISIBLE
        }
    }

    /**
     * 获取编辑框引用。
     * @return 编辑框引用，可能为 null。
     */
    fun getEditText(): EditText? =
        editContent

    /**
     * 设置是否要检测快速点击。
     * @param check true 表示不允许短时间内重复点击，false 不检测。
     */
    fun setCheckFastClick(check: Boolean) {
        mCheckFastClick = check
    }

    /**
     * 判定是否快速点击。
     * @return true 时间间隔短，false 时间间隔长。
     */
    private fun isFastClick(): Boolean {
        val curTime = System.currentTimeMillis()
        // mLastTime moves only on an accepted click, so the 500 ms window counts from the last
        // accepted click. With an accepted click at 1000, a click at 1400 is dropped and a click
        // at 1600 passes. The first click always passes because mLastTime starts at 0.
        if (curTime - mLastTime < 500) {
            return true
        }
        mLastTime = curTime
        return false
    }

    /**
     * 点击监听回调。
     * @param v 被监听的 View。
     */
    private fun onViewClick(v: View) {
        if (mCheckFastClick && isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btn_positive -> {
                // The Java callback returns Unit, which is non-null, so dismiss() runs only when
                // no callback is set. A callback has to close the dialog itself.
                theme.mPositiveCallback?.onClick(this, DialogInterface.BUTTON_POSITIVE)
                    ?: dismiss()
            }
            R.id.btn_negative -> {
                theme.mNegativeCallback?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
                    ?: dismiss()
            }
        }
    }

    /**
     * 创建布局主体。
     */
    private fun onCreateView() {
        // The layout is built once. Later show calls reuse it and do not run initData again, so
        // Builder fields changed afterwards take effect only through this class's setters.
        if (mLayout != null) {
            return
        }

        // 如果有自定义布局，则使用自定义。否则使用默认布局。
        mLayout = getLayoutView() ?: View.inflate(context, getLayoutId(), null)

        // The views are looked up inside mLayout, so this order is required: the layout is
        // assigned first, then the views are found, then the data is filled in.
        initWindow()
        initView()
        initData()
    }

    /**
     * 显示弹出框。
     */
    fun show() {
        // The style is recorded before anything else, because dismiss() and setOnCancelListener()
        // branch on the style of the most recent show call.
        theme.mStyle = STYLE_DIALOG
        onCreateView()

        if (mLayout == null) {
            return
        }

        if (mLayout!!.rootView != mDialog?.window?.decorView) {
            (mLayout!!.parent as? ViewGroup)?.removeView(mLayout)
            mAttachParent = null
            mDialog?.dismiss()
            mDialog = null
        }

        if (mDialog == null) {
            // One Dialog is created and reused while it holds the layout. The cancel flags are
            // applied again on every show.
            mDialog = CDialog(context, mLayout!!)
        }

        mDialog?.let {
            it.setCancelable(theme.mCancelable)
            it.setCanceledOnTouchOutside(theme.mCancelable)
            it.show()
        }
    }

    /**
     * 显示弹出框。
     * @param parent 挂载容器，如果为 null 则不显示。
     */
    fun show(parent: View?) {
        theme.mStyle = STYLE_VIEW
        if (parent == null) {
            return
        }

        onCreateView()

        if (mLayout == null) {
            return
        }

        // Attaching is skipped when the view is already on the same parent. dismiss() clears
        // mAttachParent, so showing again on that parent adds the layout back.
        if (parent != mAttachParent) {
            mAttachParent = parent
            (mLayout!!.parent as? ViewGroup)?.removeView(mLayout)
            // 非 ViewGroup 时挂载到其父容器
            (if (parent is ViewGroup) parent else parent.parent as ViewGroup).addView(mLayout)
        }
    }

    /**
     * 显示弹出框。
     * @param manager FragmentManager。
     */
    fun show(manager: FragmentManager?) {
        theme.mStyle = STYLE_FRAGMENT
        if (manager == null) {
            return
        }

        onCreateView()
    }

    /**
     * 设置取消事件监听。
     * @param listener 为 [Builder.mStyle] 是 Dialog 的情况起作用。
     */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // This only takes effect after show() has created mDialog. A listener passed earlier is
        // dropped.
        if (theme.mStyle == STYLE_DIALOG) {
            mDialog?.setOnCancelListener(listener)
        }
    }

    /**
     * 关闭对话框。
     */
    override fun cancel() {
        dismiss()
    }

    /**
     * 关闭对话框。
     */
    override fun dismiss() {
        when (theme.mStyle) {
            STYLE_DIALOG -> {
                mDialog?.dismiss()
            }
            STYLE_VIEW -> {
                // The layout is removed from whatever parent it currently has, which for a
                // non-ViewGroup target is that target's parent.
                if (mLayout != null) {
                    (mLayout!!.parent as? ViewGroup)?.removeView(mLayout)
                }
                mAttachParent = null
            }
        }
    }

    /**
     * 对话框接口标记。
     */
    interface XDialog : DialogInterface

    /**
     * Dialog 样式。
     * @param context 上下文。
     */
    class CDialog(context: Context, private val v: View) :
        BaseDialog(context, R.style.AppDialog) {

        override fun getLayoutView(): View? {
            return v
        }

        override fun initWindow() {
            windowDeploy(0F, 0F, Gravity.CENTER)
        }

        override fun initView() {}
        override fun initData() {}

        override fun onViewClick(v: View) {}
    }

    /**
     * Fragment 样式。
     */
    class FDialog : SuperDialog() {
        override fun getRootLayout(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return null
        }

        override fun initView() {}
        override fun initData() {}
    }

    /**
     * 对话框属性配置。
     */
    class Builder {
        /** 标题。*/
        var mTitle: String? = null
        /** 内容。*/
        var mContent: String? = null
        /** 确定按钮名称。*/
        var mPositive: String? = null
        /** 取消按钮名称。*/
        var mNegative: String? = null
        /** 确定回调。*/
        var mPositiveCallback: DialogInterface.OnClickListener? = null
        /** 取消回调。*/
        var mNegativeCallback: DialogInterface.OnClickListener? = null
        /** 是否取消对话框，默认可点击取消。*/
        var mCancelable: Boolean = true
        /** 是否是编辑模式。*/
        var mEditModel: Boolean = false
        /** 设置自定义布局 View，如果为空则按照 [mCustomLayoutId] 进行获取布局。*/
        var mCustomView: View? = null
        /** 设置自定义布局文件的 id，如果为 0 则按照 R.layout.dialog_confirm 进行获取布局。*/
        var mCustomLayoutId: Int = 0
        /** 样式类型。*/
        var mStyle: Int = 0

        /**
         * 设置标题。
         * @param title 标题
         * @return Builder
         */
        fun setTitle(title: String?): Builder {
            this.mTitle = title
            return this
        }

        /**
         * 设置信息内容。
         * @param content 信息内容
         * @return Builder
         */
        fun setContent(content: String?): Builder {
            this.mContent = content
            return this
        }

        /**
         * 设置确定按钮文本和确定回调，如果 [text] 为空，会进行隐藏。
         * @param text 按钮文本。
         * @param callback 按钮点击回调。
         * @return Builder
         */
        fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            this.mPositive = text
            this.mPositiveCallback = callback
            return this
        }

        /**
         * 设置取消按钮文本和取消回调，如果 [text] 为空，会进行隐藏。
         * @param text 取消按钮文本。
         * @param callback 取消回调。
         * @return Builder
         */
        fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            this.mNegative = text
            this.mNegativeCallback = callback
            return this
        }

        /**
         * 设置弹出框是否可取消。
         * @param flag true or false
         * @return Builder
         */
        fun setCancelable(flag: Boolean): Builder {
            this.mCancelable = flag
            return this
        }

        /**
         * 设置是否是编辑模式。
         * @param flag true is Edit Model
         * @return Builder
         */
        fun setEditModel(flag: Boolean): Builder {
            this.mEditModel = flag
            return this
        }

        /**
         * 设置自定义布局 View。
         * @param v View
         */
        fun setCustomView(v: View): Builder {
            this.mCustomView = v
            return this
        }

        /**
         * 设置自定义布局。
         * @param layoutId R.layout.xxx
         * @return Builder
         */
        fun setCustomLayoutId(layoutId: Int): Builder {
            this.mCustomLayoutId = layoutId
            return this
        }

        /**
         * 设置对话框显示模式。
         * @param style STYLE_DIALOG or STYLE_FRAGMENT or STYLE_VIEW
         * @return Builder
         */
        fun setStyle(style: Int): Builder {
            this.mStyle = style
            return this
        }

        /**
         * 配置 Builder 到 [ConfirmDialog] 。
         * @param cxt 上下文。
         * @return ConfirmDialog
         */
        fun build(cxt: Context): ConfirmDialog {
            // The builder passes itself as the theme, so the dialog and the builder share one
            // state object. The setter calls below write the same values back into it.
            val dialog = ConfirmDialog(cxt, this)
            dialog.setCancelModel(this.mCancelable)
            dialog.setEditModel(this.mEditModel)
            dialog.setCustomView(mCustomView)
            dialog.setCustomLayoutId(this.mCustomLayoutId)
            return dialog
        }
    }
}
