/*
 * Backs the task library with three requests: a paged list filtered by keyword, course and level,
 * a separate paged search, and the detail of one template task. Each result goes into its own
 * LiveData, so a search response never replaces the filtered list or a detail already shown. The
 * list and search requests page by Constants.pageSize, and every request registers its
 * subscription in the inherited compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.Constants;

import io.reactivex.disposables.Disposable;

/**
 * 任务库
 */
public class TaskTemplateModel extends BaseViewModel {
    private MutableLiveData<Boolean> type = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> childData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> searchData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getSearchData() {
        return searchData;
    }

    public MutableLiveData<JSONObject> getChildData() {
        return childData;
    }

    public MutableLiveData<Boolean> getType() {
        return type;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    // modelType 2 sends no level; otherwise levels 1 and 2 are swapped for the server
    public void getModelTaskList(int currentPage, String keyword, int courseId, int level, int modelType) {
        // Worked cases: level 1 sends "2", level 2 sends "1", level 3 sends "3", and modelType 2
        // sends "" whatever the level; currentPage is passed through as given.
        apiService.getModelTaskList(currentPage, Constants.pageSize, keyword, courseId,modelType==2? "":level==1?"2":level==2?"1":level+"",modelType)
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

    /**
     * Search sends only page, page size, keyword and modelType, without course or level, and posts
     * its result into searchData.
     */
    public void serchModelTaskList(int currentPage, String keyword,  int modelType) {
        apiService.serchModelTaskList(currentPage, Constants.pageSize, keyword, modelType)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        searchData.postValue(jsonObject);
                    }
                });
    }

    public void getModelTaskById(long modelTaskId) {
        apiService.getModelTaskById(modelTaskId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs RxSubscriber's own onSubscribe before registering the subscription,
                        // unlike the list and search requests.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The detail response goes into childData, so it does not overwrite the
                        // list held in data.
                        childData.postValue(jsonObject);
                    }
                });
    }
}
