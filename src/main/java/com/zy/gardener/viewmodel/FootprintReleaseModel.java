/*
 * Publishes a new growth-trace post for one student in one class and posts the server reply into
 * data. publish builds the request body from the caller's text, ids and image URLs. It adds the
 * current user's id, name and icon, and the company id, all from DataUtils.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FootprintReleaseModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public FootprintReleaseModel() {
    }

    public void publish(String mContent, int classId, long studentId, List<String> imgUrls) {
        JSONObject jsonObject = new JSONObject();
        // classId and studentId come from the caller; the publisher fields and schoolId are filled
        // from DataUtils on every call.
        jsonObject.put("classId", classId);
        jsonObject.put("publisherId", DataUtils.getTeacherUserId());
        jsonObject.put("publisherName", DataUtils.getUserName());
        jsonObject.put("publisherUrl", DataUtils.getUserIcon());
        jsonObject.put("schoolId", DataUtils.getCompanyId());
        jsonObject.put("studentId", studentId);
        jsonObject.put("text", mContent);
        // imgUrls is placed under urls as given.
        jsonObject.put("urls", imgUrls);
        // userType is fixed at 1 for every post from this model.
        jsonObject.put("userType", 1);
        apiService.publish(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No base onSubscribe hook runs here; the subscription is only registered
                        // in compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
}
