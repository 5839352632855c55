/*
 * Loads the class list, per-student trace counts and the company image data for a file screen,
 * publishing each on a LiveData. Two request paths feed the same data LiveData.
 * getStudentNameAndTraceNumList uses an explicit class and grade; getStudentNameAndTraceNum uses
 * the class id stored in DataUtils. Because they share data, an observer cannot tell which call
 * produced a value. Every request registers its subscription in compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class FileFragmentViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> classData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> imageData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getImageData() {
        return imageData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getClassData() {
        return classData;
    }

    public void getClassesPage() {
        // Only the company id varies here; the other three arguments are fixed literals on every
        // call.
        apiService.getClassesListForApp(DataUtils.getCompanyId(), "", "", 0).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * classId and gradeId come from the caller, whereas getStudentNameAndTraceNum reads the class
     * id from DataUtils.
     */
    public void getStudentNameAndTraceNumList(int classId, int gradeId) {
        apiService.getStudentNameAndTraceNumList(DataUtils.getTeacherUserId(), classId, gradeId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // Shares data with getStudentNameAndTraceNum. With postValue, if both replies land
                // before delivery, only the later one reaches observers.
                data.postValue(jsonObject);
            }
        });
    }

    public void getStudentNameAndTraceNum() {
        // Takes no arguments; the teacher id and class id both come from DataUtils when the call
        // is made.
        apiService.getStudentNameAndTraceNum(DataUtils.getTeacherUserId(), DataUtils.getClassId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * This request skips the base onSubscribe hook that the other three run, and its reply goes
     * only to imageData.
     */
    public void getCompanyUrl() {
        apiService.getCompanyUrl(DataUtils.getCompanyId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        imageData.postValue(jsonObject);
                    }
                });
    }
}
