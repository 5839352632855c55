/*
 * Loads a teacher's monthly attendance for a class and requests a class export for a month, both
 * driven by the month string held in date. The caller must set date before either request, and
 * each method expects a different format for it.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ClassAttendanceModel extends BaseViewModel {
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<JSONObject> list = new MutableLiveData<>();
    private MutableLiveData<JSONObject> exportData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getExportData() {
        return exportData;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<JSONObject> getList() {
        return list;
    }

    public void getTeacherClassMonth(long classId) {
        // Appends "-01" to give the first day of the month, so a date of yyyy-MM becomes
        // yyyy-MM-01. If date has no value, the string becomes "null-01".
        String time = date.getValue()+"-01";
        apiService.getTeacherClassMonth(DataUtils.getTeacherUserId(), time, classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                list.postValue(jsonObject);
            }
        });
    }
    public void exportClass(String name,long classId) {
        // Turns yyyy年MM月 into yyyy-MM by replacing 年 with a hyphen and dropping 月. If date has no
        // value, getValue returns null and this line throws NullPointerException.
        String time = date.getValue().replace("年","-").replace("月","");
        apiService.exportClass(name, time, classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                exportData.postValue(jsonObject);
            }
        });
    }
}
