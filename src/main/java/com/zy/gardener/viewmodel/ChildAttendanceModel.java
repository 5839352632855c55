/*
 * A ViewModel for one child's attendance that keeps two date inputs and two result streams.
 * getOneStudentMonth reads the month from the date LiveData and posts the month record into list.
 * getStudentArriveLeave uses the plain selectDate field and posts arrive and leave data into
 * studentArriveLeaveData. Each date must be set before its request, because both methods read it
 * at call time.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildAttendanceModel extends BaseViewModel {
    /**
     * A plain field, not LiveData, so changing it notifies no one and only affects the next
     * getStudentArriveLeave call.
     */
    private String selectDate;
    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public MutableLiveData<JSONObject> getStudentArriveLeaveData() {
        return studentArriveLeaveData;
    }

    private MutableLiveData<JSONObject> studentArriveLeaveData=new MutableLiveData<>();

    /**
     * Holds the year and month used to build the monthly request date.
     */
    private MutableLiveData<String> date=new MutableLiveData<>();
    private MutableLiveData<JSONObject> list=new MutableLiveData<>();

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<JSONObject> getList() {
        return list;
    }

    //获取月考勤记录
    public void getOneStudentMonth(int studentId){
        // "-01" turns a year-month value such as <year>-<month> into the first day of that month.
        // If date was never set, getValue is null and the text becomes "null-01".
        String s=date.getValue()+"-01";
        apiService.getOneStudentMonth(studentId,s)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        list.postValue(result);
                    }
                });
    }

    public void getStudentArriveLeave(int studentId){
        // selectDate is sent as it stands, so it is null unless setSelectDate was called first.
        apiService.getStudentArriveLeave(studentId,selectDate)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        studentArriveLeaveData.postValue(result);
                    }
                });
    }

}
