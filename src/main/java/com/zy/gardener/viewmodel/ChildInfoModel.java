/*
 * Backs a form that adds or edits a student. It loads class and teacher-type lists for pickers,
 * loads an existing student, and submits the form. The chosen sex lives in isSex and is read when
 * the add or edit body is built. Both submit calls publish into the shared result map, tagged with
 * a status so one observer can tell an add (0) from an edit (1).
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;

public class ChildInfoModel extends BaseViewModel {
    /**
     * Starts as true, so the sex sent is 0 until setSelect changes it; true maps to 0 and false to
     * 1.
     */
    MutableLiveData<Boolean> isSex = new MutableLiveData<>(true);
    MutableLiveData<JSONObject> classList = new MutableLiveData<>();
    MutableLiveData<JSONObject> pList = new MutableLiveData<>();
    MutableLiveData<JSONObject> studentJson = new MutableLiveData<>();
    MutableLiveData<HashMap<String, Object>> result = new MutableLiveData<>();

    public MutableLiveData<HashMap<String, Object>> getResult() {
        return result;
    }

    public MutableLiveData<JSONObject> getStudentJson() {
        return studentJson;
    }

    public MutableLiveData<JSONObject> getpList() {
        return pList;
    }

    public MutableLiveData<JSONObject> getClassList() {
        return classList;
    }

    public MutableLiveData<Boolean> getIsSex() {
        return isSex;
    }

    /**
     * postValue applies the value later on the main thread, so reading isSex right after this call
     * can still return the previous choice.
     */
    public void setSelect(boolean isSexBoo) {
        isSex.postValue(isSexBoo);
    }


    public void getClassesPage() {
        // Fetches the class list without paging. The teacher's user id filters it only when
        // identity is 2; otherwise an empty string is sent. The trailing empty string and 0 are
        // fixed arguments.
        apiService.getClassesListForApp(DataUtils.getCompanyId(), DataUtils.getIdentity() == 2 ? DataUtils.getTeacherUserId() + "" : "", "", 0).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                classList.postValue(jsonObject);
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
                pList.postValue(jsonObject);
            }
        });
    }

    public void addStudent(String imgPaht, String etName, String time, String classId, JSONArray array) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("companyId", DataUtils.getCompanyId());
        hashMap.put("classId", classId);
        hashMap.put("headURL", imgPaht);
        hashMap.put("name", etName);
        // getValue stays non-null as long as isSex is only set through setSelect, which accepts a
        // primitive boolean.
        hashMap.put("sex", isSex.getValue() ? 0 : 1);
        // entryDate is always today's date formatted as yyyy-MM-dd, while born takes time as
        // given.
        hashMap.put("entryDate", DateUtils.formatDate(new Date(),"yyyy-MM-dd"));
        hashMap.put("born", time);
        hashMap.put("parentFroms", array);
        apiService.addStudent(hashMap).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // Status 0 marks an add reply; eidtStudent writes status 1 into the same result
                // field.
                HashMap<String, Object> map = new HashMap<>();
                map.put("status", 0);
                map.put("result", jsonObject);
                result.setValue(map);
            }
        });
    }

    public void getStudentById(String stuid) {
        apiService.getStudentById(stuid).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                studentJson.postValue(jsonObject);
            }
        });
    }

    /**
     * Builds the same body as addStudent, plus id and state and minus entryDate, and reads sex
     * from isSex the same way.
     */
    public void eidtStudent(String id, String imgPaht, String etName, String time, String classId, int state, JSONArray array) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("id", id);
        hashMap.put("companyId", DataUtils.getCompanyId());
        hashMap.put("classId", classId);
        hashMap.put("headURL", imgPaht);
        hashMap.put("name", etName);
        hashMap.put("sex", isSex.getValue() ? 0 : 1);
        hashMap.put("born", time);
        hashMap.put("state", state);
        hashMap.put("parentFroms", array);
        apiService.eidtStudent(hashMap).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("status", 1);
                map.put("result", jsonObject);
                // setValue needs the main thread, as in addStudent.
                result.setValue(map);
            }
        });
    }
}
