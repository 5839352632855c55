/*
 * Fetches the teacher's schedule for one date and posts the reply to data. It also exposes a
 * separate date string LiveData that this class never writes, leaving it to callers to set and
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

public class ShiftModel extends BaseViewModel {
    private MutableLiveData<String> date = new MutableLiveData<>();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    /**
     * The parameter date shadows the date field. The request uses the argument and leaves the
     * LiveData untouched.
     */
    public void getScheduling(String date) {
        apiService.getScheduling(DataUtils.getTeacherUserId(), date)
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
