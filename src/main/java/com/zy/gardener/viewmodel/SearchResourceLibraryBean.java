/*
 * Runs resource searches for a teacher. Collection pages filtered by resource name and general
 * searches by name and subject both post into the single data stream, so an observer cannot tell
 * which query produced a given reply. Collection toggles and view counts are sent with their
 * replies dropped. Each subscription is kept in the inherited compositeDisposable.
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

public class SearchResourceLibraryBean extends BaseViewModel {
    /**
     * Shared by getCollectionPage and getSearchResourcePage; the latest reply from either replaces
     * the previous value.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * The reply is ignored, so callers keep their own collected state.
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

                    }
                });
    }

    /**
     * Same endpoint as ResourceCollectModel.getCollectionPage, but with the caller's name filter
     * instead of an empty one.
     */
    public void getCollectionPage(String resourceName, int currentPage) {
        apiService.getCollectionPage(resourceName, currentPage, Constants.pageSize, DataUtils.getTeacherUserId())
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

    public void getSearchResourcePage(String resourceName, int currentPage, int subjectsId) {
        // subjectsId 0 is sent as an empty string and any other value as text, so 4 becomes "4".
        // Unlike the other calls here, no teacher id is passed.
        apiService.getSearchResourcePage(resourceName, currentPage, Constants.pageSize, subjectsId == 0?"":subjectsId+"")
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
     * Counts a view, and nothing is posted.
     */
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
}
