/*
 * A base class for data-binding fragments. onCreateView creates the view model through
 * createViewModel and inflates layoutId. It binds the view model to the variableId slot and makes
 * the fragment the lifecycle owner. It then subscribes to RxBus if isRxBus allows. onViewCreated
 * runs initData and initViewObservable once per instance and initListener for each view.
 * parseState passes a ResultState to parse and shows or closes the loading dialog as loading
 * changes.
 */
package com.dranorio.core.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.hy.frame.common.IImageLoader
import com.dranorio.core.network.AppException
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.util.ImageLoader
import com.zy.gardener.base.BaseToolFragment
import com.zy.gardener.base.Event
import com.zy.gardener.base.RxBus
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.network.LoadingDialog
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.ToastUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * V is the binding inflated from layoutId and VM the view model returned by createViewModel;
 * subclasses supply both through the abstract methods.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseToolFragment() {
    /**
     * 是否第一次加载
     */
    private var init = false
    /**
     * 全局上下文
     */
    var mContext: Context? = null
        /**
         * Both mContext and mActivity hold the host activity, assigned in onCreateView, and stay
         * null until then.
         */
        protected set
    /**
     * 全局Activity
     */
    protected var mActivity: Activity? = null
    /**
     * 当前Fragment绑定的视图布局
     */
    var mBinding: V? = null
        /**
         * Replaced on every onCreateView after the previous binding is unbound; its root is what
         * onCreateView returns as the fragment's view.
         */
        protected set

    /**
     * Created anew on each onCreateView and set to null in onDestroy.
     */
    var mViewModel: VM? = null
        protected set
    private var imageLoader: IImageLoader? = null
    var loader: IImageLoader?
        get() {
            // Builds an ImageLoader for this fragment on the first read unless a subclass has set
            // one; later reads return that same instance.
            if (imageLoader == null) imageLoader = ImageLoader(this)
            return imageLoader
        }
        protected set(imageLoader) {
            this.imageLoader = imageLoader
        }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun layoutId(): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun variableId(): Int

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化数据
     */
    abstract fun initData()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mActivity = activity
        mContext = activity
        // The view model must exist before initDataBinding, which binds it only when mViewModel is
        // non-null.
        initViewModel()
        initDataBinding(inflater, container, savedInstanceState)
        if (isRxBus()) {
            // Each event taken from RxBus goes to dealWithAction; the Disposable is kept so
            // onDestroyView can end the subscription with the view.
            mDispose = RxBus.getDefault().take().subscribe(Consumer { event: Event -> dealWithAction(event) } as Consumer<in Event>)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs again whenever the view is recreated. This flag keeps initData and
        // initViewObservable, whose observers live as long as the fragment, to the first view of
        // this instance, while initListener runs for every view.
        if (!init) {
            init = true
            initData()
            initViewObservable()
        }
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null) mViewModel = null
        if (mBinding != null) mBinding!!.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checking isDisposed avoids ending a finished subscription again; clearing mDispose lets
        // the next onCreateView store a fresh one.
        if (isRxBus() && mDispose != null && !mDispose!!.isDisposed) {
            mDispose!!.dispose()
            mDispose = null
        }
    }

    /**
     * 注入绑定
     */
    private fun initDataBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) {
        // onCreateView can run again for the same instance, so a binding left from an earlier view
        // is unbound before the new one replaces it.
        mBinding?.unbind()
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // A variableId of 0 skips binding the view model into the layout.
        if (mViewModel != null && variableId() != 0) {
            mBinding?.setVariable(variableId(), mViewModel)
        }
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding?.setLifecycleOwner(this)
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        mViewModel = createViewModel()
    }

    /**
     * Hook called from onRestart after the user is reloaded; empty by default.
     */
    protected open fun onRestartUI() {}
    private var mDispose: Disposable? = null
    /**
     * Returning true makes onCreateView subscribe to RxBus and onDestroyView dispose of it.
     */
    open fun isRxBus(): Boolean {
        return false
    }

    /**
     * 请求网络时解析结果
     * @param resultState ResultState<T>
     * @param onSuccess Function1<T, Unit> 成功回调
     * @param onError Function1<AppException, Unit>? 失败回调 可不写
     */
    fun <T> parseState(
            resultState: ResultState<T>,
            onSuccess: (T) -> Unit,
            onError: ((AppException) -> Unit)? = null
    ) {
        // The last lambda receives loading changes from parse: true shows the dialog with the
        // given message, false closes it.
        parse(resultState, onSuccess, onError, { isLoading, message ->
            if (isLoading) {
                showLoading(message)
            } else {
                dismissLoading()
            }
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

    /**
     * Cache behind user(), filled on the first call and refreshed by onRestart.
     */
    private var mUser: UserInfo? = null
    fun showMessage(message: String?) {
        if (message != null) {
            ToastUtil.show(message)
        }
    }

    /**
     * Reads DataUtils only while the cache is empty, so later calls return the stored user until
     * onRestart replaces it.
     */
    fun user(): UserInfo {
        if (mUser == null) mUser = DataUtils.getUserInfo()
        return mUser!!
    }

    fun onRestart() {
        // Before the first onViewCreated has run initData, this returns without reloading the user
        // or calling onRestartUI.
        if (!init) return
        mUser = DataUtils.getUserInfo()
        onRestartUI()
    }
}
