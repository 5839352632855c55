/*
 * A ViewModel for the task screen that loads the company's class list into classData and a
 * filtered page of user tasks into data. The class list is requested with an empty teacher filter,
 * so every class of the company is returned, unlike the identity-based filter in AttendanceModel.
 * Both subscriptions go into compositeDisposable.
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

public class BoosterTaskViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> classData=new MutableLiveData<>();
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public MutableLiveData<JSONObject> getClassData() {
        return classData;
    }
    //获取班级列表
    public void getClassesListForApp() {
        // The teacher filter and the third argument are empty strings and the last is 0, matching
        // the class-list call in AttendanceModel for identity 1.
        apiService.getClassesListForApp(DataUtils.getCompanyId(),"","",0)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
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

    public void getUserTaskPage(String taskName,int correctPage,int isFinish,int grade,long classId){
        // The API takes classId before grade, the reverse of this method's parameter order, and
        // then the identity from DataUtils. The page size comes from Constants.pageSize.
        apiService.getUserTaskPage(DataUtils.getCompanyId(),taskName,correctPage,Constants.pageSize,isFinish,classId,grade,DataUtils.getIdentity())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        // Each page replaces the last value, so merging pages for paged loading is
                        // left to the observer.
                        data.postValue(result);
                    }
                });
    }
}
