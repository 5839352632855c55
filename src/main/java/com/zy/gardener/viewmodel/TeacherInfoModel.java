/*
 * Backs the teacher management screens: loading one teacher, loading the list of teacher types,
 * and adding or editing a teacher. The sex choice lives in isSex. setSelect updates it, and
 * addTeacher and editTeacher read it when building their payloads, so the selection must already
 * be applied before saving. Each request registers its subscription in the inherited
 * compositeDisposable and posts the raw response into its own LiveData.
 */
package com.zy.gardener.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

/**
 * 名师管理
 */
public class TeacherInfoModel extends BaseViewModel {
    /**
     * Starts as true, so a teacher saved without any selection is sent as sex 0.
     */
    MutableLiveData<Boolean> isSex = new MutableLiveData<>(true);
    MutableLiveData<JSONObject> data = new MutableLiveData<>();
    MutableLiveData<JSONObject> pList = new MutableLiveData<>();
    MutableLiveData<JSONObject> addT = new MutableLiveData<>();
    MutableLiveData<JSONObject> editT = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getAddT() {
        return addT;
    }

    public MutableLiveData<JSONObject> getEditT() {
        return editT;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getpList() {
        return pList;
    }

    public MutableLiveData<Boolean> getIsSex() {
        return isSex;
    }

    /**
     * postValue applies the value later on the main thread, so getValue read in the same
     * main-thread step still returns the previous choice; calling setSelect(false) and then
     * addTeacher immediately would still send sex 0.
     */
    public void setSelect(boolean isT) {
        isSex.postValue(isT);
    }

    /**
     * 教师详情
     *
     * @param teacherId 老师编号
     */
    public void getTeacherById(int teacherId) {
        apiService.getTeacherById(teacherId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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

    public void selectTeacherType() {
        apiService.selectTeacherType().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // The teacher type list is posted unparsed into pList.
                pList.postValue(jsonObject);
            }
        });
    }

    public void addTeacher(String headURL, String name, String mobile, String born, String position) {
        Log.e("zzhy", "参数需要替换:companyId");
        JSONObject jsonObject = new JSONObject();
        // companyId comes from DataUtils rather than from the caller.
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("headURL", headURL);
        jsonObject.put("name", name);
        jsonObject.put("mobile", mobile);
        // true maps to sex 0 and false to sex 1.
        jsonObject.put("sex", isSex.getValue() ? 0 : 1);
        jsonObject.put("born", born);
        jsonObject.put("position", position);
        // isManage is sent as the string "0", both here and in editTeacher.
        jsonObject.put("isManage", "0");
        apiService.addTeacher(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                addT.postValue(jsonObject);
            }
        });
    }

    /*
        * 编辑教师
        *
        * @param Id 老师编号
        * @param isQuit 是否离职
        * @param quitDate 离职日期
        * @param quitReason 离职原因
        * @param headURl 头像
        * @param name 姓名
        * @param mobile 老师电话
        * @param born 出生日期
        * @param position 职位
        *
        * */
    public void editTeacher(int Id, int isQuit, String quitDate, String quitReason, String headURl, String name, String mobile, String born, String position) {
        JSONObject jsonObject = new JSONObject();
        // Same payload as addTeacher, plus the teacher id and the quit fields.
        jsonObject.put("id", Id);
        jsonObject.put("isQuit", isQuit);
        jsonObject.put("quitDate", quitDate);
        jsonObject.put("quitReason", quitReason);
        jsonObject.put("companyId", DataUtils.getCompanyId());
        jsonObject.put("headURL", headURl);
        jsonObject.put("name", name);
        jsonObject.put("mobile", mobile);
        // Sex again comes from isSex rather than a parameter, so setSelect must have taken effect
        // before this call.
        jsonObject.put("sex", isSex.getValue() ? 0 : 1);
        jsonObject.put("born", born);
        jsonObject.put("position", position);
        jsonObject.put("isManage", "0");
        apiService.editTeacher(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // The raw edit response is posted to editT for the screen to check.
                editT.postValue(jsonObject);
            }
        });
    }


}
