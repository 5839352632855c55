/*
 * Fetches the abnormal-record list for the current company on a given date and publishes the reply
 * through data. It sends the same companyId and date body as ExaminationListModel. It does not
 * call the base onSubscribe hook before registering the subscription in compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ExceptionModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void getMcAbnormalList(String date) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("date", date);
        apiService.getMcAbnormalList(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue hands the reply to the main thread. If two replies arrive
                        // before that runs, observers see only the later one.
                        data.postValue(jsonObject);
                    }

                });
    }
}
