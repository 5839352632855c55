/*
 * Requests a report for one class and date and publishes the JSON reply through data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ClassIndexModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void teacherOrReport(String reportData, int classId) {
        apiService.teacherOrReport(reportData,classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // setValue only works on the main thread, so this relies on io_main delivering
                // results there. Unlike postValue, it notifies observers before this callback
                // returns.
                data.setValue(jsonObject);
            }
        });
    }
}
