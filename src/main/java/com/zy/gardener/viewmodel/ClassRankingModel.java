/*
 * Fetches the company's class ranking for a report date and routes the reply to one of two
 * LiveData fields, while isType holds which tab is selected. selectTab only records that choice
 * and issues no request.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ClassRankingModel extends BaseViewModel {
    private MutableLiveData<Boolean> isType = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> monthData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsType() {
        return isType;
    }
    public void selectTab(boolean type) {
        isType.postValue(type);
    }

    public MutableLiveData<JSONObject> getMonthData() {
        return monthData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void gardenerMultiClassRankingDay(String reportData,int type) {
        apiService.gardenerMultiClassRanking(reportData,DataUtils.getCompanyId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // type is never sent to the server; it only picks the target. A type of 1 fills
                // data, and any other value, such as 2, fills monthData. setValue here relies on
                // io_main delivering on the main thread.
                if (type==1) {
                    data.setValue(jsonObject);
                } else {
                    monthData.setValue(jsonObject);
                }

            }
        });
    }
}
