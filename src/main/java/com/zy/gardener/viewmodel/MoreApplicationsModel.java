/*
 * Saves the user's ordering of common tools: toolsOrder sends the list string together with a
 * class id and a type id from DataUtils, then posts the server reply to data for the UI to
 * observe.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class MoreApplicationsModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void toolsOrder(String commonUseToolList){
        int identity = DataUtils.getIdentity();

        int classId = DataUtils.getClassId();
        // For identity 1 the class id is sent as 0 instead of the stored class id.
        if (identity == 1) {
            classId = 0;
        }
        apiService.toolsOrder(commonUseToolList,classId, DataUtils.getTypeId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Calls the RxSubscriber base first, then registers the subscription in
                // compositeDisposable.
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
