/*
 * Requests the kindergarten's total of task flowers for the new-task screen and posts the raw
 * response into data, which the screen observes; the subscription is registered in the inherited
 * compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class TaskReleaseModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 新增任务界面获取幼儿园任务小红花总数
     */
    public void getUserTaskGold(){
        apiService.getUserTaskGold()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Posted unparsed; with postValue, only the latest response reaches
                        // observers if several arrive before the main thread runs.
                        data.postValue(jsonObject);
                    }
                });
    }
}
