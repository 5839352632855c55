/*
 * Fetches order data for a class through getClassByOrder and exchange data for one order detail
 * through getTeacherByExchange. Each result is published on its own LiveData, so neither reply
 * overwrites the other. Both requests send the current teacher user id from DataUtils and register
 * their subscriptions in compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class GiftRedemptionModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> exchange = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getExchange() {
        return exchange;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * classId is a long here while other models pass int class ids. The reply goes to data without
     * running the base onSubscribe hook.
     */
    public void getClassByOrder(long classId) {
        apiService.getClassByOrder(classId, DataUtils.getTeacherUserId())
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

    /**
     * orderDetailId selects one order detail. Unlike getClassByOrder, this call runs the base
     * onSubscribe hook, and its reply goes to exchange.
     */
    public void getTeacherByExchange(int orderDetailId) {
        apiService.getTeacherByExchange(orderDetailId, DataUtils.getTeacherUserId()).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        exchange.postValue(jsonObject);
                    }

                });
    }


}
