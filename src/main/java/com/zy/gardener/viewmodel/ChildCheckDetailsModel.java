/*
 * A ViewModel that loads morning check details for one child and temperature data for the whole
 * kindergarten on a date. getStudentMorningCheckInfo posts into data, and getTemperatureInstall
 * posts into temperatureInstallData, so the two requests never overwrite each other. Both
 * subscriptions go into compositeDisposable after super.onSubscribe.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ChildCheckDetailsModel extends BaseViewModel {
    //获取早检详情
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    private MutableLiveData<JSONObject> temperatureInstallData=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getTemperatureInstallData() {
        return temperatureInstallData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void getStudentMorningCheckInfo(long studentId,String date){
        // The request body is one JSON object with the keys studentId and date, and date is passed
        // through in whatever form the caller gives.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("studentId",studentId);
        jsonObject.put("date",date);
        apiService.getStudentMorningCheckInfo(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        data.postValue(result);
                    }
                });
    }
/*
获取幼儿园全体体温信息
 */
    public void getTemperatureInstall(String date) {
        // The company id comes from DataUtils, so only the date is supplied by the caller.
        apiService.getTemperatureInstall(DataUtils.getCompanyId(),date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        // Each call replaces the previous value, and an observer that subscribes
                        // later still receives the latest one.
                        temperatureInstallData.postValue(result);

                    }
                });
    }
}
