/*
 * Loads paged class lists and lists of students who left, and deletes classes or students. Each
 * call goes through apiService and publishes its JSON reply into LiveData for the screen to
 * observe. Both list requests write into data, and both deletes write into deleteClassData, so an
 * observer sees whichever reply arrived last without knowing which call produced it. Each
 * subscription is added to the compositeDisposable inherited from BaseViewModel.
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

public class ChildClassListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteClassData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteClassData() {
        return deleteClassData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * The teacher's user id is sent as the filter only when identity is 2 (teacher). For any other
     * identity, such as 1 (gardener), an empty string goes in its place. Page size comes from
     * Constants.pageSize, and graduate is passed through as the last argument.
     */
    public void getClassesPage(int curr,int graduate) {
        //  1  园丁  2 老师
        apiService.getClassesPage(curr, Constants.pageSize, DataUtils.getCompanyId(),DataUtils.getIdentity()==2?DataUtils.getTeacherUserId()+"":"","",graduate).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
    public void deleteClass(String id) {
        apiService.deleteClass(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                deleteClassData.postValue(jsonObject);
            }
        });
    }

    /**
     * Uses the same identity rule as getClassesPage and posts into the same data field, so a reply
     * here replaces any class page held there.
     */
    public void getLeaveGardenStudentList(int pageNumber) {
        apiService.getLeaveGardenStudentList(pageNumber, Constants.pageSize,DataUtils.getCompanyId(),DataUtils.getIdentity()==2?DataUtils.getTeacherUserId()+"":"").compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * Posts into deleteClassData, the same field deleteClass uses, so one observer handles class
     * and student deletions alike.
     */
    public void deleteStudentById(String id) {
        apiService.deleteStudentById(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                deleteClassData.postValue(jsonObject);
            }
        });
    }
}
