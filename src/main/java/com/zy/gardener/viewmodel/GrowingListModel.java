/*
 * Fetches per-student class messages for one date, semester and class, and hands the server's JSON
 * reply to the UI through a LiveData. A caller observes getData() and then calls
 * getClassByStudentMessage; each successful reply replaces the observed value.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class GrowingListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getClassByStudentMessage(String date, String semesterId, int classId, boolean isLoad) {
        // Builds the request body from the three arguments; classId goes in as a number and the
        // other two as strings.
        JSONObject json = new JSONObject();
        json.put("date", date);
        json.put("semesterId", semesterId);
        json.put("classId", classId);
        apiService.getClassByStudentMessage(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base subscribe handling runs only when isLoad is true, but the
                        // disposable is tracked in every case.
                        if (isLoad) {
                            super.onSubscribe(d);
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
}
