/*
 * Serves the teacher's collected-resources list. Pages of collections go to data, while collect
 * toggles and view counts are sent without any reply reaching the screen. Each subscription is
 * kept in the inherited compositeDisposable.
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

public class ResourceCollectModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Page length comes from Constants.pageSize. The first argument is the slot
     * SearchResourceLibraryBean fills with a resource name, and it is left empty here.
     */
    public void getCollectionPage(int currentPage) {
        apiService.getCollectionPage("", currentPage, Constants.pageSize, DataUtils.getTeacherUserId())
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
     * The reply is ignored, so a screen that toggles a collection must update its own list state.
     * isCollection is passed through unchanged.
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
     * Reports a view of the resource id, and nothing is posted back.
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
