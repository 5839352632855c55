/*
 * Builds or adopts a toolbar view, puts a title and a left button into an inner FrameLayout, and
 * sends left and right clicks to optional callbacks. Setters only store values until the inner
 * container exists; after that, the title and left-icon setters also update views directly. Each
 * build overload runs initToolbar, which fills zero heights from the theme or system, creates a
 * Toolbar if none was given, finds or adds the container, and replays the stored values. With
 * translucent status, the toolbar gets top padding and grows by the status bar height. create can
 * then install it as the activity's support action bar and attach it to a container.
 */
package com.dranorio.core.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

import com.hy.frame.util.ResUtil
import com.qiniu.sdk.R

/**
 * Both callbacks may be null; onClick runs the one whose id matches the clicked view and does
 * nothing when it is absent.
 */
open class ToolbarBuilder (private val mContext: Context,
                      private var mLeftCallback: (() -> Unit)? = null,
                      private var mRightCallback: (() -> Unit)? = null): View.OnClickListener{

    /**
     * Context
     */
    protected val context: Context
        get() {
            return mContext
        }

    /**
     * 资源
     */
    protected val resources: Resources
        get() {
            return context.resources
        }

    // 状态栏高度
    private var mStatusBarHeight = 0
    //是否将头部视图与状态栏融为一体
    private var isTranslucentStatus = false
    // 导航栏高度
    private var mHeaderHeight = 0
    // 导航栏视图
    private var mToolbar: ViewGroup? = null
    // 导航栏标题容器
    private var cToolbar: FrameLayout? = null
    // 标题
    private var mTitle: String? = null
    // 左图标
    private var mDrawLeft = 0
    // 右图标
    private var mDrawRight = 0
    // 是否检查快速点击
    private var isCheckFastClick = false

    fun setStatusBarHeight(value:Int): ToolbarBuilder {
        this.mStatusBarHeight = value
        return this
    }

    fun setTranslucentStatus(value: Boolean): ToolbarBuilder {
        isTranslucentStatus = value
        return this
    }
    /**
     * 设置高度
     */
    fun setHeaderHeight(value: Int): ToolbarBuilder {
        mHeaderHeight = value
        return this
    }

    /**
     * 设置导航栏视图
     */
    fun setToolbar(toolbar: Toolbar?): ToolbarBuilder {
        mToolbar = toolbar
        return this
    }

    /**
     * Stays false until initToolbar finds or creates the container, so setters called before build
     * only record their values.
     */
    private fun checkToolbar(): Boolean {
        return cToolbar!=null
    }

    /**
     * 设置标题
     */
    fun setTitle(strId: Int): ToolbarBuilder {
        return setTitle(resources.getString(strId))
    }

    /**
     * The first call with a container inflates in_head_title if base_vTitle is missing; later
     * calls reuse that view, and text is set only when it is a TextView.
     */
    fun setTitle(title: String?): ToolbarBuilder {
        mTitle = title
        if(!checkToolbar()) return this
        var vTitle = cToolbar!!.findViewById<View>(R.id.base_vTitle)
        if(vTitle==null){
            View.inflate(context, R.layout.in_head_title, cToolbar!!)
            vTitle = cToolbar!!.findViewById(R.id.base_vTitle)
        }
        if(vTitle is TextView) vTitle.text=title
        return this
    }

    /**
     * 设置左图标
     */
    fun setHeaderLeft(drawLeft: Int): ToolbarBuilder {
        mDrawLeft = drawLeft
        if(!checkToolbar()) return this
        initHeaderLeft(drawLeft, null)
        return this
    }

    /**
     * 设置左图标
     */
    private fun initHeaderLeft(drawLeft: Int, leftStr: String?) {
        if(cToolbar==null) return
        var vLeft = cToolbar!!.findViewById<View>(R.id.base_vLeft)
        if (vLeft == null) {
            if (drawLeft!=0) View.inflate(context, R.layout.in_head_left, cToolbar!!)
            else View.inflate(context, R.layout.in_head_tleft, cToolbar!!)
            vLeft = cToolbar!!.findViewById(R.id.base_vLeft)
        }
        if (vLeft is ImageView) {
            vLeft.setImageResource(drawLeft)
            vLeft.setOnClickListener(this)
        } else if (vLeft is TextView) {
            vLeft.text = leftStr
            vLeft.setOnClickListener(this)
        }
    }

    /**
     * 设置右图标
     */
    fun setHeaderRight(drawRight: Int): ToolbarBuilder {
        mDrawRight = drawRight
        return this
    }

    fun setCheckFastClick(check:Boolean): ToolbarBuilder {
        this.isCheckFastClick = check
        return this
    }

    private var mLastTime = 0L
    /**
     * Only accepted clicks update mLastTime, so rapid clicks are measured from the last accepted
     * one: accepted at 1000 ms, a click at 1300 is rejected, and one at 1600 passes (600 ≥ 500).
     */
    private fun isFastClick():Boolean{
        val time = System.currentTimeMillis()
        return if (time - mLastTime < 500) true else {
            mLastTime = time; false
        }
    }

    private fun initToolbar() {
        // Zero means unset, so values given through the setters take priority over the theme and
        // system lookups.
        if(mHeaderHeight==0) mHeaderHeight = getHeaderHeight()
        if(mStatusBarHeight==0) mStatusBarHeight = getStatusBarHeight()
        // A toolbar passed to setToolbar keeps its own layout params and background; only a
        // created one receives them here.
        if(mToolbar==null) {
            mToolbar = Toolbar(context)
            mToolbar!!.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, mHeaderHeight)
            mToolbar!!.background = getHeaderBackground()
        }
        (mToolbar as? Toolbar)?.setTitle(R.string.empty)

        // Reusing an existing base_cToolBar means a repeated build does not add a second
        // container.
        cToolbar = mToolbar!!.findViewById(R.id.base_cToolBar)
        if(cToolbar==null){
            cToolbar = FrameLayout(context)
            cToolbar!!.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            cToolbar!!.id = R.id.base_cToolBar
            mToolbar!!.addView(cToolbar!!)
        }
        // The container now exists, so values stored by earlier setter calls are applied to views.
        setTitle(mTitle)
        setHeaderLeft(mDrawLeft)
        setHeaderRight(mDrawRight)

        if(!isTranslucentStatus)return
        // Both heights must be positive. For example, header 48 and status bar 24 give top padding
        // 24 and a total height of 72.
        if(mStatusBarHeight>0&&mHeaderHeight> 0){
            mToolbar!!.setPadding(0, mStatusBarHeight, 0, 0)
            var params = mToolbar!!.layoutParams
            if(mToolbar!!.layoutParams==null){
                params = ViewGroup.LayoutParams(MATCH_PARENT, mHeaderHeight + mStatusBarHeight)
            }else{
                params.height = mHeaderHeight + mStatusBarHeight
            }
            mToolbar!!.layoutParams = params
        }
    }

    /**
     * Below KitKat this returns 0, which makes initToolbar skip the translucent adjustment.
     */
    private fun getStatusBarHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ResUtil.getStatusBarHeight(context)
        } else 0
    }

    /**
     * 获取相应的Toolbar高度
     */
    private fun getHeaderHeight(): Int {
        val attrs = intArrayOf(R.attr.appToolbarHeight)
        val ta = context.theme.obtainStyledAttributes(attrs)
        val toolbarHeight = ta.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.header_height)
        )
        ta.recycle()
        return toolbarHeight
    }

    /**
     * 获取相应的Toolbar背景
     */
    private fun getHeaderBackground(): Drawable {
        val attrs = intArrayOf(R.attr.appToolbarBackground)
        val ta = context.theme.obtainStyledAttributes(attrs)
        var toolbarBackground: Drawable? = null
        if (ta.indexCount > 0) {
            toolbarBackground = ta.getDrawable(0)
        }
        ta.recycle()
        if (toolbarBackground == null) {
            toolbarBackground =
                AppCompatResources.getDrawable(context, com.zy.gardener.R.color.colorPrimary)
        }
        return toolbarBackground!!
    }

    override fun onClick(v: View?) {
        // The debounce, when enabled, covers left and right clicks together and uses one shared
        // timestamp.
        if(isCheckFastClick)if(isFastClick()) return
        when (v!!.id) {
            R.id.base_vLeft -> mLeftCallback?.invoke()
            R.id.base_vRight -> mRightCallback?.invoke()
        }
    }

    /**
     * Prepares the toolbar without attaching it to any activity or container.
     */
    fun build(): ToolbarBuilder {
        initToolbar()
        return this
    }

    fun build(container: ViewGroup, params: ViewGroup.LayoutParams?=null): ToolbarBuilder {
        return create(null, container, params)
    }

    fun build(act: AppCompatActivity, container: ViewGroup?, params: ViewGroup.LayoutParams?=null): ToolbarBuilder {
        return create(act, container, params)
    }

    fun build(act: AppCompatActivity): ToolbarBuilder {
        return create(act, null, null)
    }

    /**
     * initToolbar runs first so that mToolbar exists. The support action bar is set only when the
     * view is a Toolbar. params replace the existing layout params, a LinearLayout receives the
     * toolbar at index 0 so it sits on top, other containers append it, and a null container
     * leaves it detached.
     */
    private fun create(act: AppCompatActivity?, container: ViewGroup?, params: ViewGroup.LayoutParams?): ToolbarBuilder {
        initToolbar()
        val toolbar = mToolbar?:return this
        if(act!=null&&toolbar is Toolbar) act.setSupportActionBar(toolbar)
        params?.let { mToolbar!!.layoutParams = it }
        when (container) {
            is LinearLayout -> container.addView(mToolbar, 0)
            null -> { }
            else -> container.addView(mToolbar)
        }
        return this
    }
}
