/*
 * Loads one page of the company's classes and publishes the JSON reply through data.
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

public class ClassListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends the same request as ChildClassListModel.getClassesPage, with graduate fixed at 0. Page
     * size comes from Constants.pageSize, and the teacher's user id is sent as a filter only when
     * identity is 2; otherwise an empty string is sent.
     */
    public void getClassesPage(int curr) {
        //  1  园丁  2 老师
        apiService.getClassesPage(curr, Constants.pageSize, DataUtils.getCompanyId(), DataUtils.getIdentity() == 2 ? DataUtils.getTeacherUserId() + "" : "", "", 0).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
