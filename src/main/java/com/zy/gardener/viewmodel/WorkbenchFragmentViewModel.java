/*
 * Loads the workbench screen's data from the backend and hands each result to the screen through
 * its own LiveData. Every request goes through apiService, is composed with
 * RxSchedulersHelper.io_main(), and registers its Disposable in compositeDisposable. Only _onNext
 * is overridden, so only a delivered value ever reaches a LiveData. Where the user's identity is 1
 * the company id picks the data, and any other identity uses the class id.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.WorkbenchBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class WorkbenchFragmentViewModel extends BaseViewModel {
    /**
     * Receives today's summary from getToday, whichever of its two endpoints answered.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Filled only by getCompanyUrl.
     */
    private MutableLiveData<JSONObject> imageData = new MutableLiveData<>();
    private MutableLiveData<WorkbenchBean> attData = new MutableLiveData<>();
    /**
     * Both branches of getReport post here, so an observer cannot tell a company report from a
     * class report by the source.
     */
    private MutableLiveData<JSONObject> classData = new MutableLiveData<>();
    /**
     * Filled only by getToolsOrder.
     */
    private MutableLiveData<JSONObject> toolsData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getToolsData() {
        return toolsData;
    }

    public MutableLiveData<JSONObject> getClassData() {
        return classData;
    }

    public MutableLiveData<WorkbenchBean> getAttData() {
        return attData;
    }

    public MutableLiveData<JSONObject> getImageData() {
        return imageData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }


    /**
     * Identity 1 queries by company id and every other identity by class id; both results land in
     * the same LiveData.
     */
    public void getToday() {
        if (DataUtils.getIdentity() == 1) {
            apiService.getToday(DataUtils.getCompanyId())
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxSubscriber<JSONObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The Disposable joins the others in compositeDisposable, so the
                            // pending request can be disposed together with them.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void _onNext(JSONObject bean) {
                            // postValue works from any thread. If several values are posted before
                            // the main thread runs, observers see only the last one.
                            data.postValue(bean);
                        }
                    });
        } else {

            apiService.getClassToday(DataUtils.getClassId())
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxSubscriber<JSONObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void _onNext(JSONObject bean) {
                            data.postValue(bean);
                        }
                    });
        }
    }


    public void getCompanyUrl() {
        apiService.getCompanyUrl(DataUtils.getCompanyId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject bean) {
                        imageData.postValue(bean);
                    }
                });
    }

    /**
     * 报表统计
     */
    public void getReport() {
        // Identity 1 asks gardenReport with the company id; any other identity asks teacherReport
        // with the class id.
        if (DataUtils.getIdentity() == 1) {
            apiService.gardenReport(DataUtils.getCompanyId())
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxSubscriber<JSONObject>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void _onNext(JSONObject bean) {
                            classData.postValue(bean);
                        }

                    });

        } else {
            DataUtils.getUserInfo();
            // Appending "" turns the class id into the String that teacherReport is called with;
            // for example, 12 becomes "12".
            String classId = DataUtils.getClassId() + "";
            apiService.teacherReport(classId)
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxSubscriber<JSONObject>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void _onNext(JSONObject bean) {
                            classData.postValue(bean);
                        }

                    });

        }

    }

    /**
     * 查询工具
     */
    public void getToolsOrder() {
        // Identity 1 sends 0 in place of a class id; any other identity sends its own class id.
        // For example, identity 2 with class 7 sends (7, typeId). The type id is sent in both
        // cases.
        apiService.getToolsOrder(DataUtils.getIdentity() == 1 ? 0 : DataUtils.getClassId(), DataUtils.getTypeId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject bean) {
                        toolsData.postValue(bean);
                    }

                });
    }


}
