/*
 * Requests one student's report for a given day and publishes the JSON reply through data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildIndexModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void studentOneDay(String reportData, String studentId) {
        apiService.studentOneDay(reportData,studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // setValue, unlike postValue, may only be called on the main thread, so this
                // relies on io_main delivering results there. Observers are notified before this
                // callback returns.
                data.setValue(jsonObject);
            }
        });
    }
}
