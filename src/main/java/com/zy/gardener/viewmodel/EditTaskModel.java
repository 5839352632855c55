/*
 * Sends one edited task to the server and publishes the server reply through data. editTask wraps
 * the single task object in a one-element JSONArray, because apiService.editTask takes an array,
 * then subscribes with the shared schedulers transformer.
 */
package com.zy.gardener.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.LongLoadingDialog;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class EditTaskModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public EditTaskModel() {
    }

    public void editTask(JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();
        // The array always holds exactly one element, e.g. [task] for a single edit.
        jsonArray.add(jsonObject);
        // LongLoadingDialog.closeDialog() runs before the request is started, not after its reply
        // arrives.
        LongLoadingDialog.closeDialog();
        // Logs the exact array payload at error level under the tag zzhy.
        Log.e("zzhy", "editTask: " + jsonArray.toJSONString());
        apiService.editTask(jsonArray)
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
