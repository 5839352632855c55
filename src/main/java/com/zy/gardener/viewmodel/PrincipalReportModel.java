/*
 * Requests admission figures for the current company on a given date, sent as a JSON body, and
 * posts the raw response to data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class PrincipalReportModel extends BaseViewModel {
     private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getAdmissionByCompanyId(String date) {
        // The body always has exactly two keys: companyId from DataUtils and the caller's date
        // string, passed through unchanged.
        JSONObject map = new JSONObject();
        map.put("companyId",DataUtils.getCompanyId());
        map.put("date",date);
        apiService.getAdmissionByCompanyId(map)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base subscriber's handling runs before the Disposable joins
                        // compositeDisposable.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PrincipalReportModel.this.data.postValue(data);
                    }
                });

    }
}
