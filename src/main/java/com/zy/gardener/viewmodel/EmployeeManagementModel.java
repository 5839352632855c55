/*
 * Loads pages of staff for the current company and deletes staff. Each kind of reply goes to its
 * own LiveData, so a list refresh and a delete result never overwrite each other. Both calls
 * register their subscriptions in the inherited compositeDisposable; only deleteTeacher also runs
 * the base RxSubscriber onSubscribe hook.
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

public class EmployeeManagementModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public EmployeeManagementModel() {

    }

    /**
     * teacherName and isQuit are passed through as filters. page is sent with the fixed
     * Constants.pageSize as the page length.
     */
    public void getTeacherPage(String teacherName, int isQuit, int page) {
        apiService.getTeacherPage(teacherName, DataUtils.getCompanyId(), isQuit, page, Constants.pageSize)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // setValue must run on the main thread, unlike postValue, so this depends
                        // on the io_main transformer delivering results there.
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * userIds is passed through unchanged as one string. The reply goes to deleteData, not data.
     */
    public void deleteTeacher(String userIds) {
        apiService.deleteTeacher(userIds)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Also uses setValue, so it has the same main-thread requirement as the
                        // page reply.
                        deleteData.setValue(jsonObject);
                    }
                });
    }
}
