/*
 * Fetches a class's morning check information for a date and publishes the JSON reply through
 * data. The request is the same as ChildExaminationModel's, except that the class id is a long.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildListCheckModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getClassMorningCheckInfo(long id,String date) {
        // The long id goes into the body under the classId key, next to the date string as given.
        JSONObject map = new JSONObject();
        map.put("classId", id);
        map.put("date", date);
        apiService.getClassMorningCheckInfo(map).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
