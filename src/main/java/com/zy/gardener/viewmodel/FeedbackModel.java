/*
 * Submits a feedback message along with the sender's identity and device details, and publishes
 * the server reply through data. The user info is captured once in the constructor and reused by
 * every addFeedback call. All other sender fields are read from DataUtils at submit time.
 */
package com.zy.gardener.viewmodel;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class FeedbackModel extends BaseViewModel {
    private UserInfo userInfo;
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public FeedbackModel() {
        // addFeedback dereferences this field to read the cellphone, so it must be non-null by the
        // time feedback is sent.
        userInfo = DataUtils.getUserInfo();
    }

    public void addFeedback(String content) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("customerId", DataUtils.getTeacherUserId());
        // The display name is a fixed literal prefix followed by a space, then the stored user
        // name.
        jsonObject.put("customerName", "老师 " + DataUtils.getUserName());
        jsonObject.put("customerPhone", userInfo.getCellphone());
        jsonObject.put("clientType", "android");
        // clientType, appCode and appVersion are fixed values written into every feedback; none is
        // read from the build at runtime.
        jsonObject.put("appCode", 50331718);
        jsonObject.put("appVersion", "3.0.2");
        // deviceId carries Build.MODEL, the device model name, so devices of the same model send
        // the same value.
        jsonObject.put("deviceId", Build.MODEL);
        apiService.addFeedback(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
}
