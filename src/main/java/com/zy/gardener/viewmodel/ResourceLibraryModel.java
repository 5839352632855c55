/*
 * Backs the resource library screen with four separate LiveData streams: column categories,
 * recommended pages, collection toggle replies and resource lists. Both getResourceByTypeId and
 * getResourceListByCondition post into resourceData, so an observer receives whichever reply
 * arrives last and cannot tell which call produced it. Paged calls use Constants.pageSize and the
 * teacher id from DataUtils. Every subscription is kept in the inherited compositeDisposable.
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

public class ResourceLibraryModel extends BaseViewModel {
    /**
     * Receives the getResourceColumn reply.
     */
    private MutableLiveData<JSONObject> columnData = new MutableLiveData<>();
    /**
     * Receives recommended-resource pages.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Receives setCollection replies, unlike the collect and search models, which discard them.
     */
    private MutableLiveData<JSONObject> collectionData = new MutableLiveData<>();
    /**
     * Shared target of the type-id query and the condition query.
     */
    private MutableLiveData<JSONObject> resourceData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getResourceData() {
        return resourceData;
    }

    public MutableLiveData<JSONObject> getCollectionData() {
        return collectionData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getColumnData() {
        return columnData;
    }

    public void getResourceColumn() {
        // The column request always passes the fixed value 2.
        apiService.getResourceColumn(2)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue delivers on the main thread. If several replies land before it
                        // runs, only the latest reaches observers.
                        columnData.postValue(jsonObject);
                    }
                });
    }

    public void getRecommendResourcePage(int currentPage) {
        apiService.getRecommendResourcePage(currentPage, Constants.pageSize, DataUtils.getTeacherUserId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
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

    public void setNumberView(long id) {
        apiService.setNumberView(id)
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Same request as in the other resource models, but here the reply reaches collectionData so
     * the screen can react to it.
     */
    public void setCollection(long id, int isCollection) {
        apiService.setCollection(DataUtils.getTeacherUserId(), id, isCollection)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        collectionData.postValue(jsonObject);
                    }
                });
    }

    public void getResourceByTypeId(int currentPage, int typeId) {
        apiService.getResourceByTypeId(currentPage, Constants.pageSize, DataUtils.getTeacherUserId(), typeId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        resourceData.postValue(jsonObject);
                    }
                });
    }

    /**
     * 各筛选条件为 0 时表示全部，不传该条件
     *
     * @param currentPage      当前页码
     * @param typeId           栏目类别Id
     * @param grade            年级
     * @param roleType         角色类型
     * @param action           特征
     * @param teachingModel    教学模式
     * @param strategy         策略
     * @param resourceClassify 资源分类
     * @param subcategory      教学程序
     */
    public void getResourceListByCondition(int currentPage, int typeId, int grade,
                                           int roleType, int action, int teachingModel,
                                           int strategy, int resourceClassify, int subcategory) {
        // The request body is built by hand. userType is fixed at 2, and typeId is always sent,
        // even when it is zero.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        jsonObject.put("pageSize", Constants.pageSize);
        jsonObject.put("typeId", typeId);
        jsonObject.put("userType", 2);
        // Zero becomes an empty string and any other value becomes text, so grade 3 goes out as
        // "3".
        jsonObject.put("grade", grade == 0 ? "" : grade + "");
        jsonObject.put("roleType", roleType == 0 ? "" : "" + roleType);
        // Unlike the neighbouring fields, action and teachingModel stay numeric when non-zero.
        // Action 5 is sent as the number 5, while 0 is still sent as "", because the conditional
        // yields an Object.
        jsonObject.put("action", action == 0 ? "" : action);
        jsonObject.put("teachingModel", teachingModel == 0 ? "" : teachingModel);
        jsonObject.put("strategy", strategy == 0 ? "" : strategy + "");
        jsonObject.put("resourceClassify", resourceClassify == 0 ? "" : resourceClassify + "");
        jsonObject.put("subcategory", subcategory == 0 ? "" : subcategory + "");
        apiService.getResourceListByCondition(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Posts to the same LiveData as getResourceByTypeId.
                        resourceData.postValue(jsonObject);
                    }
                });
    }
}
