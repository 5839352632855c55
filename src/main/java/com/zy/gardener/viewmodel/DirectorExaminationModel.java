/*
 * Fetches the company check result for one date and makes it available to observers through a
 * LiveData. getCompanyCheck sends the current company id from DataUtils along with the date, posts
 * each reply body into data, and registers the subscription in the inherited compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class DirectorExaminationModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    /**
     * Unlike several sibling requests, onSubscribe here does not call the base RxSubscriber hook;
     * it only registers the subscription.
     */
    public void getCompanyCheck(String date) {
        apiService.getCompanyCheck(DataUtils.getCompanyId(), date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }

                });
    }
}
