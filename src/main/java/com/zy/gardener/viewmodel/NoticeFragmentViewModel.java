/*
 * Loads the company's class list and pages of news notices for a notice screen.
 * getClassesListForApp posts to classData, while getNewsNotice and getTeacherNewsNotice both post
 * to data, so that field holds whichever reply arrived last. Both notice queries page with start
 * and Constants.pageSize and read the company from DataUtils. The teacher variant also takes the
 * customer and class ids from DataUtils instead of from the caller.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class NoticeFragmentViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> classData = new MutableLiveData<>();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getClassData() {
        return classData;
    }

    public void getClassesListForApp(){
        int companyId = DataUtils.getCompanyId();
        // Requests the classes of the current company, with both string filters empty and the last
        // argument 0.
        apiService.getClassesListForApp(companyId,"","",0).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                classData.postValue(jsonObject);
            }
        });
    }

    /**
     * classType is also sent to the server as the team type. Grade and class ids are kept only
     * when classType is "3": with classType "3" and ids "5" and "12" they are sent as given, while
     * any other type sends "0" for both.
     */
    public void getNewsNotice(String typePublish,int start,String classType,String gradeId,String classId){
        int companyId = DataUtils.getCompanyId();
        String teamType = classType;
        //为班级时，需要把年级和班级Id传上，否则传0
        if (!classType.equals("3")){
            gradeId = "0";
            classId = "0";
        }
        apiService.getNewsNotice(typePublish,start,Constants.pageSize,companyId,teamType,gradeId,classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
    /**
     * Unlike getNewsNotice, the class id here is the one stored in DataUtils, and it is sent
     * whatever classType is.
     */
    public void getTeacherNewsNotice(String typePublish,int start,String classType){
        int companyId = DataUtils.getCompanyId();
        int customerId = DataUtils.getTeacherUserId();
        int classId = DataUtils.getClassId();
        apiService.getTeacherNewsNotice(typePublish,start,Constants.pageSize,companyId,customerId,classType,classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
