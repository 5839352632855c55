/*
 * Loads a student's growth entries either by month or by semester, and deletes single entries.
 * Both queries post into the same data LiveData, so observers see whichever reply is posted last;
 * posts made before the main thread runs deliver only the latest. Deletions report through
 * deleteData, and every request runs the base subscribe handling before being tracked for
 * disposal.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class MessageDetailsModel  extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 根据月份和学生ID获取月成长动态
     */
    public void getMonthMessageByStudentId(String date, long studentId) {
        // date is passed on exactly as the caller formats it, and studentId is a long rather than
        // the int class ids used elsewhere.
        apiService.getMonthMessageByStudentId(date, studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * 根据学期ID和学生ID获取动态
     */
    public void getSemesterMessageByStudentId(long semesterId, long studentId) {
        // Shares data with the monthly query, so the LiveData alone does not tell an observer
        // which query produced a reply.
        apiService.getSemesterMessageByStudentId(semesterId, studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * 删除成长记录
     */
    public void deleteMessage(long traceId, long semesterId, long studentId) {
        // The delete needs the semester and the student as well as the trace id. Its reply goes to
        // deleteData rather than data, so a list shown from data is not replaced by it.
        apiService.deleteMessage(traceId, semesterId, studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                deleteData.postValue(jsonObject);
            }
        });
    }

}
