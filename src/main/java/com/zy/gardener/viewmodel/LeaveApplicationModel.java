/*
 * Loads one approval record by id and turns the server reply into a LeaveApplicationBean for
 * observers of data. Failures travel through the same LiveData as a bean built from a message
 * string, so observers must tell a real record from an error bean.
 */
package com.zy.gardener.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.LeaveApplicationBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class LeaveApplicationModel extends BaseViewModel {
    private MutableLiveData<LeaveApplicationBean> data = new MutableLiveData<>();

    public MutableLiveData<LeaveApplicationBean> getData() {
        return data;
    }

    public void getApprovalRecordDetail(int id) {
        // Writes the apiService reference to the error log on every call.
        Log.e("zzhy", "getApprovalRecordDetail: " + apiService);
        apiService.getApprovalRecordDetail(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject entity) {
                // The first else pairs with the size check and the second with the code check.
                // Code 200 with records parses the first entry, code 200 with an empty array gives
                // a fixed failure message, and any other code passes on the server's msg.
                if (entity.getIntValue("code") == 200)
                    if (entity.getJSONArray("data").size() > 0) {
                        data.postValue(JSONObject.parseObject(entity.getJSONArray("data").getJSONObject(0).toJSONString(), LeaveApplicationBean.class));
                    } else {
                        data.postValue(new LeaveApplicationBean("获取失败"));
                    }
                else {
                    data.postValue(new LeaveApplicationBean(entity.getString("msg")));
                }
            }
        });
    }

}
