/*
 * Holds the state for a growth-record screen that switches between a monthly and a semester view:
 * a class id, a tab flag, the semester list, and per-class counts for a month or for a semester.
 * Each fetch sends one request and posts its JSON reply into its own LiveData, so observers of
 * monthClassData and semesterClassData update independently. The tab flag is set with setValue and
 * must be changed on the main thread, while server replies arrive through postValue.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class GrowingMessageModel extends BaseViewModel {
    /**
     * Callers set and read this through the getter; no method in this class writes it.
     */
    private MutableLiveData<Integer> classId = new MutableLiveData<>();
    private MutableLiveData<Boolean> isType = new MutableLiveData<>();
    private MutableLiveData<JSONObject> semesterData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> monthClassData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> semesterClassData = new MutableLiveData<>();

    public MutableLiveData<Integer> getClassId() {
        return classId;
    }

    public MutableLiveData<JSONObject> getSemesterClassData() {
        return semesterClassData;
    }

    public MutableLiveData<JSONObject> getMonthClassData() {
        return monthClassData;
    }

    public MutableLiveData<JSONObject> getSemesterData() {
        return semesterData;
    }

    public MutableLiveData<Boolean> getIsType() {
        return isType;

    }

    /**
     * Uses setValue, so it must be called on the main thread, and observers see the new tab at
     * once.
     */
    public void selectTab(boolean type) {
        isType.setValue(type);
    }

    public void getSemester() {
        apiService.getSemester().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Always runs the base subscribe handling, unlike the two count queries, where
                // isLoad decides.
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                semesterData.postValue(jsonObject);
            }
        });
    }

    /**
     * 根据班级Id获取月成长档案数据
     */
    public void getMonthClassCount(String date, int classId, boolean isLoad) {
        // Only date and classId are sent, so the month is carried entirely by the date string.
        JSONObject json = new JSONObject();
        json.put("date", date);
        json.put("classId", classId);
        apiService.getMonthClassCount(json).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // With isLoad false the request runs without the base subscribe handling; it is
                // tracked for disposal either way.
                if (isLoad) {
                    super.onSubscribe(d);
                }
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                monthClassData.postValue(jsonObject);
            }
        });
    }

    /**
     * 根据班级Id获取学期成长档案数据
     */
    public void getSemesterClassCount(int semesterId, int classId, boolean isLoad) {
        // Same shape as the monthly query but keyed by semesterId, which is an int here and a
        // String in GrowingListModel.
        JSONObject json = new JSONObject();
        json.put("semesterId", semesterId);
        json.put("classId", classId);
        apiService.getSemesterClassCount(json).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isLoad) {
                    super.onSubscribe(d);
                }
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                semesterClassData.postValue(jsonObject);
            }
        });
    }

}
