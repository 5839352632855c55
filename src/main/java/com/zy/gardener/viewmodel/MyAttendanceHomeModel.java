/*
 * Holds attendance statistics state for a screen: a selected tab index, a date string, and daily
 * and monthly results. getDaily and getMonthly each fetch one statistics view and post the JSON
 * reply to its own LiveData, so the two can load independently. setType only changes the selection
 * and starts no request, so the caller chooses which fetch to run.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class MyAttendanceHomeModel extends BaseViewModel {
    /**
     * Starts at 0, so observers get an initial selection before setType is ever called. Unlike the
     * other fields, it is package-private.
     */
    MutableLiveData<Integer> type = new MutableLiveData<>(0);
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dayData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> monthData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getMonthData() {
        return monthData;
    }

    public MutableLiveData<JSONObject> getDayData() {
        return dayData;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<Integer> getType() {
        return type;
    }

    public void setType(int select) {
        // postValue may be called from any thread; observers get the change later on the main
        // thread, not synchronously.
        type.postValue(select);
    }

    /**
     * 日统计
     */
    public void getDaily(String time) {
        // Requests the day's figures for time, passing the fixed value 1 as the first argument,
        // and posts the reply to dayData.
        apiService.getDaily(1, time).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                dayData.postValue(jsonObject);
            }
        });
    }

    /**
     * 月统计
     */
    public void getMonthly(String time) {
        // Monthly figures are requested for the signed-in teacher's user id, read at call time.
        int teacherUserId = DataUtils.getTeacherUserId();
        apiService.getMonthly(teacherUserId, time).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                monthData.postValue(jsonObject);
            }
        });
    }
}
