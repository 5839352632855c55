/*
 * Base class for data-binding activities. onCreate creates the view model, inflates layoutId with
 * DataBindingUtil, styles the status bar, binds the view model under variableId when possible,
 * then runs initData, initViewObservable and initListener in that order. Subclasses supply the
 * layout, binding id, view model and data loading. parseState passes a ResultState to success and
 * error callbacks and opens or closes the loading dialog as it goes. The image loader and the user
 * info are created lazily and cached per activity; onDestroy releases the loader, unbinds, and
 * drops the view model.
 */
package com.dranorio.core.app

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hy.frame.common.IImageLoader
import com.dranorio.core.network.AppException
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.util.ImageLoader
import com.zy.gardener.R
import com.zy.gardener.base.BaseToolActivity
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.network.LoadingDialog
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.ToastUtil

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel?> : BaseToolActivity() {
    /**
     * 全局上下文
     */
    var mContext: Context? = null
        protected set
    /**
     * 全局Activity
     */
    var mActivity: Activity? = null
        protected set
    /**
     * 当前Activity绑定的视图布局
     */
    var mBinding: V? = null
        protected set

    var mViewModel: VM? = null
        protected set
    private var imageLoader: IImageLoader? = null
    var loader: IImageLoader?
        get() {
            // Created with this activity on first read. A value set through the protected setter
            // is returned instead, and that value is also what onDestroy releases.
            if (imageLoader == null) imageLoader = ImageLoader(this as Activity)
            return imageLoader
        }
        protected set(imageLoader) {
            this.imageLoader = imageLoader
        }

    /**
     * 初始化根布局
     */
    abstract fun layoutId(): Int

    /**
     * 初始化ViewModel的id（BR的id，0 表示不绑定）
     */
    abstract fun variableId(): Int

    /**
     * 初始化ViewModel，可为空
     */
    abstract fun createViewModel(): VM?

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 是否全屏（隐藏状态栏）
     */
    open fun isFullscreen(): Boolean = false

    /**
     * 状态栏颜色（颜色资源）
     */
    open fun getStatusBarColor(): Int = R.color.white

    /**
     * 是否沉浸状态栏（内容延伸到状态栏下）
     */
    open fun isTranslucentStatus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        // The view model is created before setContentView, so it exists by the time it is bound
        // below. A null result just skips binding.
        mViewModel = createViewModel()
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        initStatusBar()
        // Binds only when a view model exists and variableId is nonzero; 0 is the "do not bind"
        // value.
        if (mViewModel != null && variableId() != 0) {
            mBinding?.setVariable(variableId(), mViewModel)
        }
        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // this activity is active.
        mBinding?.lifecycleOwner = this
        // The subclass hooks run after binding, so they can already use mBinding and mViewModel.
        initData()
        initViewObservable()
        initListener()
    }

    private fun initStatusBar() {
        val bar = ImmersionBar.with(this)
        // Fullscreen takes precedence over translucent. Only the default branch applies the color
        // and fitsSystemWindows.
        when {
            isFullscreen() -> bar.transparentBar().hideBar(BarHide.FLAG_HIDE_BAR)
            isTranslucentStatus() -> bar.transparentStatusBar()
            else -> bar.statusBarColor(getStatusBarColor()).fitsSystemWindows(true)
        }
        // Dark text depends only on getStatusBarColor() being the white resource, even in the
        // fullscreen and translucent branches that never apply that color. With the default, dark
        // text is on in every mode.
        bar.statusBarDarkFont(getStatusBarColor() == R.color.white).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only a loader that was actually created or set. mViewModel is cleared so the
        // activity no longer holds it.
        imageLoader?.onDestroy()
        mBinding?.unbind()
        mViewModel = null
    }

    /**
     * 请求网络时解析结果，加载中显示加载框
     */
    fun <T> parseState(
            resultState: ResultState<T>,
            onSuccess: (T) -> Unit,
            onError: ((AppException) -> Unit)? = null
    ) {
        // The loading callback opens the dialog with the given message when loading is reported,
        // and closes it otherwise.
        resultState.parse(onSuccess, onError, { isLoading, message ->
            if (isLoading) showLoading(message) else dismissLoading()
        })
    }

    /**
     * 显示加载框
     */
    open fun showLoading(message: String? = "请求网络中...") {
        LoadingDialog.showDialog(mContext, message)
    }

    /**
     * 隐藏加载框
     */
    open fun dismissLoading() {
        LoadingDialog.closeDialog()
    }

    fun showMessage(message: String?) {
        // Null messages are ignored rather than shown.
        if (message != null) ToastUtil.show(message)
    }

    private var mUser: UserInfo? = null
    /**
     * Reads the stored user info once and keeps it for this activity's lifetime, so info saved
     * later is not seen here.
     */
    fun user(): UserInfo {
        if (mUser == null) mUser = DataUtils.getUserInfo()
        return mUser!!
    }
}
