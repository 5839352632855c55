/*
 * Fragment helpers matching the activity base: a toast, event posting on the shared RxBus, and
 * empty hooks. BaseFragment passes bus events to dealWithAction, calls initViewObservable from
 * onCreateView, calls initListener on the first resume of each view, and calls onInvisible on
 * later resumes.
 */
package com.zy.gardener.base;

import androidx.fragment.app.Fragment;

import com.zy.gardener.utils.ToastUtil;

public class BaseToolFragment extends Fragment {

    public void show(String msg) {
        ToastUtil.show(msg);
    }

    /***
     * 事件发送事件
     * @param what     事件码
     */
    public void postEvent(int what) {
        RxBus.getDefault().post(new Event(what));
    }

    /***
     * 事件发送大事件
     * @param what     事件码
     * @param obj      数据
     */
    public void postEvent(int what, Object obj) {
        RxBus.getDefault().post(new Event(what, obj));
    }

    //处理消息总线中的事件
    public void dealWithAction(Event event) {
    }

    public void initViewObservable() {
    }

    /**
     * 监听的初始化
     */
    public void initListener() {
    }

    public void onInvisible() {

    }

}
