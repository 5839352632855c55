/*
 * Loads the students of one class and deletes a student by id. The list reply goes to data and the
 * delete reply to deleteData. Because the two results use separate LiveData, a delete reply does
 * not replace the loaded list, and this class does not reload the list after a delete.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Requests getStudentListByClassId for the given class id, not a page of classes, and takes no
     * paging arguments.
     */
    public void getClassesPage(String id) {
        apiService.getStudentListByClassId(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
    public void deleteStudentById(String id) {
        apiService.deleteStudentById(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
