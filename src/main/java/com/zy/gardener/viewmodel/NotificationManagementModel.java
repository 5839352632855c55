/*
 * Queries notice records for the signed-in teacher user id, always passing a fixed second argument
 * of 1. The list request posts to data and the single-record request posts to editData, so the two
 * results never overwrite each other.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class NotificationManagementModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    private MutableLiveData<JSONObject> editData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getEditData() {
        return editData;
    }
    /**
     * Takes no arguments. The query depends only on the teacher user id and the fixed 1.
     */
    public void selectWhetherNotice() {
        apiService.selectWhetherNotice(DataUtils.getTeacherUserId(),1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base RxSubscriber handling runs before the Disposable is tracked.
                        // getWhetherNotice skips this call.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        NotificationManagementModel.this.data.postValue(data);
                    }
                });

    }

    /**
     * The id selects one record under the same user id and fixed 1, and the result goes to
     * editData rather than data.
     */
    public void getWhetherNotice(int id) {

        apiService.getWhetherNotice(DataUtils.getTeacherUserId(),1,id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        NotificationManagementModel.this.editData.postValue(data);
                    }
                });

    }
}
