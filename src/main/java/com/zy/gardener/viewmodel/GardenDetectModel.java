/*
 * Loads reports for a measure date at company, class or student level, and warning reports. It
 * also toggles a warning switch and saves or reads a temperature range setting. The four report
 * queries all publish into the same data LiveData, so an observer gets whichever reply was posted
 * last and must track which query it issued. updateWarning, addTemperatureInstall and
 * getTemperatureInstall each publish to their own LiveData. Every request registers its
 * subscription in compositeDisposable. On three of the queries, the isLoad flag decides whether
 * the base onSubscribe hook runs.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class GardenDetectModel extends BaseViewModel {
    /**
     * Shared by getReportForGarden, getReportByClassId, getRecordByStudentId and getWarningReport.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Receives only updateWarning replies.
     */
    private MutableLiveData<JSONObject> updateWarningData = new MutableLiveData<>();
    /**
     * Receives the replies of addTemperatureInstall.
     */
    private MutableLiveData<JSONObject> temperatureData = new MutableLiveData<>();
    /**
     * Receives the replies of getTemperatureInstall. The add and get calls publish to these two
     * fields crosswise to how they are named.
     */
    private MutableLiveData<JSONObject> temperatureInstallData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getTemperatureInstallData() {
        return temperatureInstallData;
    }

    public MutableLiveData<JSONObject> getTemperatureData() {
        return temperatureData;
    }

    public MutableLiveData<JSONObject> getUpdateWarningData() {
        return updateWarningData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * isLoad only chooses whether the base onSubscribe hook runs; the request and its delivery to
     * data are the same either way.
     */
    public void getReportForGarden(String date, boolean isLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("measureDate", date);
        apiService.getReportForGarden(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The if guards only the super call; compositeDisposable.add runs whether
                        // isLoad is true or false.
                        if (isLoad)
                            super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue lets a later reply replace an earlier one that has not yet
                        // reached observers.
                        data.postValue(jsonObject);
                    }

                });
    }

    /**
     * Same body as getReportForGarden plus classId. Because replies land in the same data
     * LiveData, a company-wide reply and a class reply can replace each other.
     */
    public void getReportByClassId(String date, int classId, boolean isLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("measureDate", date);
        jsonObject.put("classId", classId);
        apiService.getReportByClassId(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isLoad)
                            super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }

                });
    }

    /**
     * Queries by student and date only, without companyId, and always runs the base onSubscribe
     * hook.
     */
    public void getRecordByStudentId(String date, int studentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("measureDate", date);
        jsonObject.put("studentId", studentId);
        apiService.getRecordByStudentId(jsonObject)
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

    /**
     * Sends the switch state and the record id. The reply goes to updateWarningData and leaves
     * data untouched.
     */
    public void updateWarning(boolean isOpenWarning, int id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isOpenWarning", isOpenWarning);
        jsonObject.put("id", id);
        apiService.updateWarning(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        updateWarningData.postValue(jsonObject);
                    }

                });
    }

    /**
     * Uses the same body keys as getReportForGarden but calls a different endpoint; the reply
     * still goes to data.
     */
    public void getWarningReport(String date, boolean isLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("measureDate", date);
        jsonObject.put("companyId", DataUtils.getCompanyId());
        apiService.getWarningReport(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isLoad)
                            super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }

                });
    }

    /**
     * Saves the start and end temperatures for the current company. Both values are sent as given,
     * with no check here that start is below end.
     */
    public void addTemperatureInstall(double startTemperature, double endTemperature){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("startTemperature", startTemperature);
        jsonObject.put("endTemperature", endTemperature);
        apiService.addTemperatureInstall(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        temperatureData.postValue(jsonObject);
                    }

                });
    }
    /**
     * Passes the company id and date as separate call arguments rather than a JSON body; the reply
     * goes to temperatureInstallData.
     */
    public void getTemperatureInstall(String date){
        apiService.getTemperatureInstall(DataUtils.getCompanyId(),date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        temperatureInstallData.postValue(jsonObject);
                    }

                });
    }
}
