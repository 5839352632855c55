/*
 * Loads multi-class growth reports for the current company. Its two entry points call the same
 * endpoint with the same arguments and differ only in where the reply lands: gardenerMultiClassDay
 * fills data and gardenerMultiClass fills monthData. Replies are delivered with setValue, which
 * LiveData accepts only on the main thread.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class GrowthReportModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> monthData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getMonthData() {
        return monthData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void gardenerMultiClassDay(String reportData) {
        apiService.gardenerMultiClass(reportData, DataUtils.getCompanyId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Skips the base subscribe handling, unlike gardenerMultiClass, but still adds the
                // request to the shared disposables.
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * 获取多个班级的成长报告数据
     */
    public void gardenerMultiClass(String reportData) {
        apiService.gardenerMultiClass(reportData, DataUtils.getCompanyId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs the base subscribe handling first, then tracks the request so it can be
                // disposed with the model.
                super.onSubscribe(d);
                compositeDisposable.add(d);

            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                monthData.setValue(jsonObject);
            }
        });
    }
}
