/*
 * Fetches a class's morning check information for one date and publishes the JSON reply through
 * data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildExaminationModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getClassMorningCheckInfo(int classId, String date) {
        // classId and date travel in a JSON body, and date is sent exactly as given, with no
        // formatting here.
        JSONObject map = new JSONObject();
        map.put("classId", classId);
        map.put("date", date);
        apiService.getClassMorningCheckInfo(map).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // postValue hands the value to the main thread, so observers see it after the
                // current main-thread work finishes.
                data.postValue(jsonObject);
            }
        });
    }
}
