/*
 * Loads the teacher's profile with getTeacherInfo and posts the server reply unchanged to info.
 * The class is marked deprecated and holds no other state.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 废弃
 */
@Deprecated
public class MyFragmentViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> info = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getInfo() {
        return info;
    }

    public void getTeacherInfo(){
        apiService.getTeacherInfo().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription in the inherited compositeDisposable without calling
                // super.onSubscribe first, unlike some sibling models.
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                info.postValue(jsonObject);
            }
        });
    }
}
