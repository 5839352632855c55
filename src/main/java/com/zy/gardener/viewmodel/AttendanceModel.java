/*
 * A ViewModel for attendance screens that loads the class list and requests three kinds of
 * exception data. getClassesListForApp posts the class list into data. exportClass,
 * exportClassReport and exceptionResult all post into the same exportData, so an observer cannot
 * tell from the LiveData alone which request produced a value. Every request is added to
 * compositeDisposable after super.onSubscribe.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AttendanceModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    //获取班级列表
    public void getClassesListForApp() {
        apiService.getClassesListForApp(DataUtils.getCompanyId(),
                DataUtils.getIdentity()==1?"":DataUtils.getTeacherUserId()+"","",0)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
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
    //导出班级异常数据
    private MutableLiveData<JSONObject> exportData=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getExportData() {
        return exportData;
    }

    /**
     * ids must be a comma list with a comma at both ends.
     */
    public void exportClass(List<ChildClassListBean> list,String date,String ids) {
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i<list.size();i++){
            // For example, with ids ",3,7," and classes 3, 5 and 7, only 3 and 7 are added, and 37
            // would not match because ",37," is not in the text. With ids "3,7" no class matches,
            // because neither ",3," nor ",7," appears.
            if (ids.contains(","+list.get(i).getId()+",")){
                JSONObject json1=new JSONObject();
                json1.put("classId", Long.valueOf(list.get(i).getId()));
                json1.put("className", list.get(i).getName());
                jsonArray.add(json1);
            }

        }
        // The request is sent even when no class matched and the array is empty.
        apiService.exportClass(date,jsonArray)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        exportData.postValue(jsonObject);
                    }
                });
    }
    //导出月度异常数据
    public void exportClassReport(String ids,String date) {
       // Text in the form <year>年<month>月 becomes <year>-<month>. The month is not padded with a
       // zero.
       String m1=date.replace("年","-").replace("月","");
        apiService.exportClassReport(ids,m1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        exportData.postValue(jsonObject);
                    }
                });
    }
    //获取月度异常数据
    public void exceptionResult(String ids, String date) {
        // Unlike exportClassReport, the date is passed on unchanged, together with the company id.
        apiService.exceptionResult(ids,DataUtils.getCompanyId(),date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        exportData.postValue(jsonObject);
                    }
                });
    }
}
