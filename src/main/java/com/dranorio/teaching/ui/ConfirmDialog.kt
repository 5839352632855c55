/*
 * A confirm dialog shows an optional title, a message or a text field, and up to two buttons.
 * Every setting lives in a Builder, which the dialog keeps as theme; the setters write into it
 * first and then touch whichever views are already bound. initView binds the views and initData
 * replays theme onto them, so values set before the views exist still take effect. Button clicks
 * go through onViewClick, which calls the stored callback for that button or dismisses the dialog
 * when there is none.
 */
package com.dranorio.teaching.ui

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.hy.frame.base.BaseDialog
import com.zy.gardener.R

class ConfirmDialog(cxt: Context, theme: Builder?) : BaseDialog(cxt, R.style.AppDialog) {
    /**
     * Never null, and it is the caller's own Builder object rather than a copy, so later setter
     * calls on the dialog also change that Builder.
     */
    private val theme: Builder
    private var txtTitle //标题
            : TextView? = null
    private var txtContent //提示内容
            : TextView? = null
    private var editContent //文本编辑内容
            : EditText? = null
    private var btnPositive // 确定按钮
            : Button? = null
    private var btnNegative // 取消按钮
            : Button? = null

    init {
        // A null Builder gives the defaults: cancelable, not in edit mode, no title, content or
        // buttons.
        this.theme = theme ?: Builder()
    }

    override fun getLayoutId(): Int {
        // Zero means no custom layout was set, so the default confirm layout is used.
        return if (theme.mCustomLayoutId != 0) theme.mCustomLayoutId else R.layout.dialog_confirm
    }

    override fun getLayoutView(): View? {
        return theme.mCustomView
    }

    override fun initWindow() {
        windowDeploy(0f, 0f, Gravity.CENTER)
        setCancelModel(theme.mCancelable)
    }

    override fun initView() {
        txtTitle = findViewById(R.id.txt_title)
        txtContent = findViewById(R.id.txt_content)
        editContent = findViewById(R.id.edit_content)
        // The returned view is cast to Button?, so the id in the layout must belong to a Button or
        // this cast throws.
        btnPositive = setOnClickListener(R.id.btn_positive) as Button?
        btnNegative = setOnClickListener(R.id.btn_negative) as Button?
        /** 内容最小高度  */
        if (null != txtContent) txtContent!!.minHeight = 26
    }

    /**
     * Relies on initView having bound the views; any view still null here makes the matching step
     * a no-op. The title is hidden first and only shown again by setTitle when mTitle has
     * non-blank text.
     */
    override fun initData() {
        if (null != txtTitle) txtTitle!!.visibility = View.GONE
        // A blank title such as "  " counts as absent, so the title stays hidden.
        if (!theme.mTitle.isNullOrBlank()) setTitle(theme.mTitle)
        setContent(theme.mContent)
        setPositive(theme.mPositive, theme.mPositiveCallback)
        setNegative(theme.mNegative, theme.mNegativeCallback)
        // Runs after setContent, so in edit mode the message view is hidden even though its text
        // was set.
        setEditModel(theme.mEditModel)
        if (null != theme.mViewCreatedListener) theme.mViewCreatedListener!!.onViewCreated(this)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }

    fun setCustomView(v: View?) {
        theme.mCustomView = v
    }

    fun setCustomLayoutId(layoutId: Int) {
        theme.mCustomLayoutId = layoutId
    }

    /**
     * 设置标题
     * @param title 标题
     */
    fun setTitle(title: String?) {
        // Each step checks the view separately, so calling this before initView only skips the
        // view updates; unlike the other setters, the title is not stored in theme.
        if (null != txtTitle) txtTitle!!.visibility = View.VISIBLE
        if (null != txtTitle) txtTitle!!.text = title
        // 重新布局
        if (null != txtContent) {
            val layoutParams = txtContent!!.layoutParams
            if (null != layoutParams) {
                if (layoutParams is FrameLayout.LayoutParams) {
                    // Gravity is only changed when the content sits in a FrameLayout; other parent
                    // types keep their gravity.
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                }
                // Assigning the params back makes the view apply the changed gravity.
                if (null != txtContent) txtContent!!.layoutParams = layoutParams
            }
        }
    }

    /**
     * 设置提示内容
     * @param content
     */
    fun setContent(content: String?) {
        if (null != txtContent) txtContent!!.text = content
    }

    /**
     * 设置确定按钮和相关点击事件
     * @param text    文本内容
     * @param callback 点击事件
     */
    fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null) {
        // Stored before the view checks so initData can reapply it once the buttons are bound.
        theme.mPositive = text
        theme.mPositiveCallback = callback
        // Null, empty or whitespace-only text hides the button, e.g. setPositive(" ") leaves only
        // the negative one.
        if (text.isNullOrBlank()) {
            if (null != btnPositive) btnPositive!!.visibility = View.GONE
            return
        }
        if (null != btnPositive) btnPositive!!.text = text
    }

    /**
     * 设置取消按钮和相关点击事件
     * @param text    文本内容
     * @param callback 点击事件
     */
    fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null) {
        theme.mNegative = text
        theme.mNegativeCallback = callback
        if (text.isNullOrBlank()) {
            if (null != btnNegative) btnNegative!!.visibility = View.GONE
            return
        }
        if (null != btnNegative) btnNegative!!.text = text
    }

    /**
     * 设置创建完成回调
     * @param callback
     */
    fun setViewCreatedListener(callback: ViewCreatedListener? = null) {
        theme.mViewCreatedListener = callback
    }

    /**
     * 设置Dialog是否可以停止
     * @param flag False表示不会点击外围停止,也不会执行物理返回键事件
     */
    fun setCancelModel(flag: Boolean) {
        theme.mCancelable = flag
        // Calls the superclass directly so the back-key and outside-touch behaviour always matches
        // the single mCancelable flag.
        super.setCancelable(flag) // 防止物理返回键停止
        super.setCanceledOnTouchOutside(flag) // 防止点击外围停止
    }

    /**
     * 切换编辑模式
     * @param flag flag=True为编辑模式，否则提示信息
     */
    fun setEditModel(flag: Boolean) {
        theme.mEditModel = flag
        // The two views are swapped: true shows the edit field and hides the message, false does
        // the opposite.
        if (flag) {
            if (null != editContent) editContent!!.visibility = View.VISIBLE
            if (null != txtContent) txtContent!!.visibility = View.GONE
        } else {
            if (null != editContent) editContent!!.visibility = View.GONE
            if (null != txtContent) txtContent!!.visibility = View.VISIBLE
        }
    }

    /**
     * Null until initView runs; a positive callback can read the user's input through this in edit
     * mode.
     */
    val editText: EditText?
        get() = editContent

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_positive -> {
                // With a callback the dialog stays open unless the callback dismisses it; with
                // none, the click only dismisses. The callback receives the button's view id as
                // its second argument.
                if (null != theme.mPositiveCallback) theme.mPositiveCallback!!.onClick(this, v.id) else dismiss()
            }
            R.id.btn_negative -> {
                if (null != theme.mNegativeCallback) theme.mNegativeCallback!!.onClick(this, v.id) else dismiss()
            }
        }
    }

    /**
     * Holds every setting of one dialog; each setter returns the same Builder so calls can be
     * chained.
     */
    class Builder {
        var mTitle //标题
                : String? = null
        var mContent //提示内容
                : String? = null
        var mPositive //确定
                : String? = null
        var mPositiveCallback: DialogInterface.OnClickListener? = null //确定回调
        var mNegative //取消
                : String? = null
        var mNegativeCallback: DialogInterface.OnClickListener? = null //取消回调
        var mViewCreatedListener: ViewCreatedListener? = null
        /**
         * 获取Dialog是否可以停止
         *
         * @return False表示不会点击外围停止,也不会执行物理返回键事件
         */
        var mCancelable = true
        /**
         * 是否允许编辑模式
         * @return true编辑模式,false非编辑模式
         */
        var mEditModel = false
        var mCustomView: View? = null
        var mCustomLayoutId = 0

        /**
         * 设置标题
         * @param title 标题内容
         */
        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        /**
         * 设置详细提示内容
         * @param content 内容
         */
        fun setContent(content: String?): Builder {
            mContent = content
            return this
        }

        /**
         * 设置确定按钮
         * @param text     内容
         * @param callback 回调
         */
        fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            mPositive = text
            mPositiveCallback = callback
            return this
        }

        /**
         * 设置取消按钮
         * @param text     内容
         * @param callback 回调
         */
        fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            mNegative = text
            mNegativeCallback = callback
            return this
        }

        /**
         * 设置创建完成回调
         * @param callback
         */
        fun setViewCreatedListener(callback: ViewCreatedListener? = null): Builder {
            mViewCreatedListener = callback
            return this
        }

        /**
         * 设置Dialog是否可以停止
         * @param flag False表示不会点击外围停止,也不会执行物理返回键事件
         */
        fun setCancelable(flag: Boolean): Builder {
            mCancelable = flag
            return this
        }

        fun setEditModel(flag: Boolean): Builder {
            mEditModel = flag
            return this
        }

        fun setCustomView(v: View): Builder {
            mCustomView = v
            return this
        }

        fun setCustomLayoutId(layoutId: Int): Builder {
            mCustomLayoutId = layoutId
            return this
        }

        /**
         * The dialog receives this Builder as its theme, so the follow-up calls write the same
         * values back into it; setCancelModel also applies the cancel flag to the dialog at once.
         */
        fun build(cxt: Context): ConfirmDialog {
            val dialog = ConfirmDialog(cxt, this)
            dialog.setCancelModel(mCancelable)
            dialog.setEditModel(mEditModel)
            dialog.setCustomView(mCustomView)
            dialog.setCustomLayoutId(mCustomLayoutId)
            return dialog
        }
    }

    /**
     * Invoked as the last step of initData, after every theme value has been applied to the views.
     */
    interface ViewCreatedListener {
        /**
         * initData always passes the dialog itself.
         */
        fun onViewCreated(dialog: ConfirmDialog)
    }
}
