/*
 * Requests the abnormal-record list for the current company on one date and posts the reply into
 * data. The request body is a JSONObject holding companyId and date. The subscription runs the
 * base onSubscribe hook and is then added to compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ExaminationListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void getMcAbnormalList(String date) {
        // The body is built fresh on each call, so calls with different dates share no state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("date", date);
        apiService.getMcAbnormalList(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue hands the reply to the main thread.
                        data.postValue(jsonObject);
                    }

                });
    }
}
