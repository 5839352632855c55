/*
 * Fetches how many notices the signed-in user has received and posts the JSON reply to data. title
 * is a second LiveData that the class exposes but does not write.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class HomeFragmentViewModel extends BaseViewModel {
    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 获取园长或老师接收的通知数量
     */
    public void getRecipientNoticeNumber() {
        // The second argument depends on the stored identity: identity 1 sends 4, and any other
        // identity sends 1. The subscriber only tracks the disposable and skips the base subscribe
        // handling.
        apiService.getRecipientNoticeNumber(DataUtils.getTeacherUserId(), (DataUtils.getIdentity() == 1 ? 4 : 1))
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
