/*
 * Fragment version of the activity base. onCreateView inflates the binding, attaches and starts
 * the ViewModel, ties the binding to the view lifecycle and calls initViewObservable.
 * onViewCreated subscribes to the event bus, and onDestroyView disposes that subscription and
 * resets isFirstLoad. As a result each new view gets exactly one initData and initListener call on
 * its first onResume; later resumes of the same view call onInvisible instead.
 */
package com.zy.gardener.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

/**
 * fragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolFragment {
    protected Activity mActivity;
    public Context mContext;
    protected V mBinding;
    protected VM mViewModel;
    private Disposable mDispose;
    private boolean isPrepared;
    /**
     * The first onResume after each view is created loads data and sets listeners. Every later onResume calls onInvisible
     * instead.
     */
    private boolean isFirstLoad = true;
    private boolean isVisible;



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only references here; the bus subscription was already disposed in onDestroyView.
        mViewModel = null;
        mActivity = null;
        mContext = null;

    }

    /**
     * 初始化DataBinding
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Empty by default; runs before inflation so a subclass can prepare state that the layout
        // needs.
        init(savedInstanceState);
        // getAttachToParent defaults to false, so the returned root is added to the container by
        // the fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, getAttachToParent());
        mViewModel = initViewModel();
        if (mViewModel != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
            //解决数据绑定不刷新ui
            mBinding.executePendingBindings();
            // Starts the ViewModel after its binding variable is set, which fills in its API
            // client.
            mViewModel.onCreate();
        }
        // Uses the view's lifecycle, so observers in the binding stop when the view is destroyed
        // even if the fragment instance survives.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mActivity = getActivity();
        mContext = getActivity();

        initViewObservable();
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that is recreated, for example on return from the back stack, will run initData
        // again on its next resume.
        isFirstLoad = true;
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
    }

    /**
     * view创建完成后注册消息总线
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        //注册消息总线
        mDispose = RxBus.getDefault().take().subscribe(event -> dealWithAction(event));

    }

    /**
     * 首次显示时加载数据，之后回调onInvisible
     */
    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume runs initData and initListener; a pause and resume of the
        // same view then calls onInvisible.
        if (isFirstLoad) {
            isFirstLoad = false;
            initData();
            initListener();
        } else {
            onInvisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 刷新页面
     */
    public void refreshLayout() {
        // Unlike the activity version, this does not call executePendingBindings, so the update
        // appears on the next binding pass.
        if (mViewModel != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
        }
    }

    public void init(Bundle savedInstanceState) {
    }

    protected boolean getAttachToParent() {
        return false;
    }

    public abstract int initContentView();

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void initData();

}
