/*
 * Base screen that inflates a data-binding layout, attaches a ViewModel supplied by the subclass,
 * and listens to the shared event bus while the activity lives. onCreate styles the status bar
 * before the superclass call, then binds the layout and ViewModel, starts the ViewModel, and runs
 * the hooks initData, initViewObservable and initListener in that order. onDestroy undoes this: it
 * drops the bus subscription, the ViewModel's bus hook and reference, and the binding. Subclasses
 * supply the layout id, the binding variable id and the ViewModel.
 */
package com.zy.gardener.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.StatusBar;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolActivity {
    public Context mContext;
    protected Activity mActivity;
    protected V mBinding;
    protected VM mViewModel;
    private Disposable mDispose;
    //是否全屏（模式栏显示多少 有颜色有图片）
    public boolean isFullScreen = false;
    public boolean isDark = true;
    protected int stateColor = R.color.colorPrimary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so the status bar style is in place before any window
        // content is created.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        initViewDataBinding();
        if (mViewModel != null) {
            mViewModel.onCreate();
        }
        initData();
        initViewObservable();
        initListener();
        // Registers this instance with ActivityUtil; onDestroy calls finishActivity with the same
        // instance.
        ActivityUtil.addActivity(this);
    }

    /**
     * inti stateBar
     * 在setContent前调用
     *
     * @param savedInstanceState
     */
    public void init(Bundle savedInstanceState) {
        StatusBar.setBackgroundResource(this, stateColor, isDark,isFullScreen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.finishActivity(this);
        // Disposing here stops dealWithAction from receiving bus events after the screen is
        // destroyed.
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
        if (mViewModel != null) {
            mViewModel.removeRxBus();
            mViewModel = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        mActivity = null;
        mContext = null;
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, initContentView());//页面布局
        mViewModel = initViewModel();//Model
        if (mViewModel != null) {
            // The variable is bound only when a ViewModel exists, and executePendingBindings
            // applies its values at once rather than on the next frame.
            mBinding.setVariable(initVariableId(), mViewModel);
            //解决数据绑定不刷新ui
            mBinding.executePendingBindings();
        }
        mBinding.setLifecycleOwner(this);//关联生命周期
        // Every event posted on the default RxBus is passed to dealWithAction; the handle is kept
        // so onDestroy can dispose it.
        mDispose = RxBus.getDefault().take().subscribe(event -> dealWithAction(event));
    }

    /**
     * 刷新页面
     */
    public void refreshLayout() {
        // Repeats the binding step from setup; with a null ViewModel it does nothing.
        if (mViewModel != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
            //解决数据绑定不刷新ui
            mBinding.executePendingBindings();
        }
    }

    /**
     * 初始化ContentView的Layout的id
     *
     * @return
     */
    public abstract int initContentView();


    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 初始化一些事情
     */
    public abstract void initData();

}
