/*
 * A ViewModel that loads one page of approval records for the current teacher and the given class
 * and publishes each response through its LiveData. The subscription goes into compositeDisposable
 * from BaseViewModel.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ApprovalRecordModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void getApprovalRecord(int correctPage,int classId){
        // The page size comes from Constants.pageSize, so only the page number and class id vary
        // between calls.
        apiService.getApprovalRecord(DataUtils.getTeacherUserId(),correctPage,Constants.pageSize,classId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        // postValue may be called from any thread. If several results are posted
                        // before the main thread runs, observers get only the last one.
                        data.postValue(result);
                    }
                });
    }
}
