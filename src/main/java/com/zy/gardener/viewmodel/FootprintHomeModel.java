/*
 * Loads pages of a student's growth trace and sends likes on trace entries. Only
 * getStudentGrowthTrace publishes a result, through data; giveLike sends the request and discards
 * the reply. Both identify the current user by the teacher user id and identity status from
 * DataUtils.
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

public class FootprintHomeModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public FootprintHomeModel() {
    }

    /**
     * footprintsId is sent under growthTraceId, and growthType is always 1 in this body.
     */
    public void giveLike(long footprintsId, String userName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", footprintsId);
        jsonObject.put("likerId", DataUtils.getTeacherUserId());
        jsonObject.put("likerName", userName);
        jsonObject.put("likerType", DataUtils.getIdentityStatus());
        jsonObject.put("growthType", 1);
        apiService.giveLike(jsonObject).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                    }
                });
    }

    public void getStudentGrowthTrace(String time, long studentId, int page) {
        // time and studentId pass through unchanged, and page is sent with Constants.pageSize as
        // the page length.
        apiService.getStudentGrowthTrace(time, studentId, DataUtils.getTeacherUserId(), page, Constants.pageSize, DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // setValue needs the main thread, unlike the postValue used by most sibling
                // models.
                data.setValue(jsonObject);
            }
        });
    }
}
