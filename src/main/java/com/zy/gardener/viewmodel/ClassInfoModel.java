/*
 * Backs class creation and editing. It loads the company's teacher list, loads one class by id,
 * and submits add or edit requests. Each request has its own LiveData field, so the teacher list,
 * the class details and the two submit replies reach separate observers. Both submit bodies carry
 * the company id from DataUtils and the teacher array as given.
 */
package com.zy.gardener.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ClassInfoModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> addClass = new MutableLiveData<>();
    private MutableLiveData<JSONObject> editClass = new MutableLiveData<>();
    private MutableLiveData<JSONObject> calssInfo = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getCalssInfo() {
        return calssInfo;
    }

    public MutableLiveData<JSONObject> getEditClass() {
        return editClass;
    }

    public MutableLiveData<JSONObject> getAddClass() {
        return addClass;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Fetches teachers for the current company id. The reply lands in data, which is kept apart
     * from the class details in calssInfo.
     */
    public void getTeacherList() {
        apiService.getTeacherList(DataUtils.getCompanyId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {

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
     * teacherRoleIds goes into the body unchanged under teachers, and classType goes under grade.
     */
    public void addClass(String tvName, int classType, JSONArray teacherRoleIds) {
        Log.e("zzhy", "参数需要替换:companyId");
        JSONObject map = new JSONObject();
        map.put("companyId", DataUtils.getCompanyId());
        map.put("name", tvName);
        map.put("grade", classType);
        map.put("teachers", teacherRoleIds);
        // studentNum is always sent as the string "99", not taken from any argument.
        map.put("studentNum", "99");
        apiService.addClass(map).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                addClass.postValue(jsonObject);
            }
        });
    }

    public void getClassesById(long classId) {
        apiService.getClassesById(classId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                calssInfo.postValue(jsonObject);
            }
        });
    }

    /**
     * The grade argument fills the graduated key while classType fills grade, so callers must pass
     * them in that order. The rest of the body matches addClass plus id.
     */
    public void editClass(long classId, int grade, String tvName, int classType, JSONArray teacherRoleIds) {
        JSONObject map = new JSONObject();
        map.put("companyId", DataUtils.getCompanyId());
        map.put("id", classId);
        map.put("graduated", grade);
        map.put("name", tvName);
        map.put("grade", classType);
        map.put("teachers", teacherRoleIds);
        map.put("studentNum", "99");
        apiService.editClass(map).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                editClass.postValue(jsonObject);
            }
        });
    }
}
