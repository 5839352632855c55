/*
 * Loads attendance figures for a date: statistics across all classes of the current company, or
 * photo data for one class. Both requests post to the same data LiveData, so an observer cannot
 * tell from the value alone which call produced it. If both are in flight, the later response is
 * the one left in data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class PrincipalAttendanceModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void allClassStatistics(String date) {
        // The date string passes through unchanged; the company id comes from DataUtils.
        apiService.allClassStatistics(DataUtils.getCompanyId(),date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PrincipalAttendanceModel.this.data.postValue(data);
                    }
                });
    }
    /**
     * Takes the class id from the caller rather than from DataUtils, so any class can be queried.
     */
    public void photo(int clsId, String date) {
        apiService.photo(clsId,date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PrincipalAttendanceModel.this.data.postValue(data);
                    }
                });
    }
}
