/*
 * Fetches notice counts and paged notice lists for the signed-in teacher, and marks a notice as
 * read. The count goes to homeData and each page goes to data, so a caller paging through notices
 * receives one page per post. Marking a notice as read posts no result. The class is marked
 * deprecated.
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

@Deprecated
public class NewsModel extends BaseViewModel {
    private MutableLiveData<JSONObject> homeData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getHomeData() {
        return homeData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getRecipientNoticeNumber() {
        apiService.getRecipientNoticeNumber(
                DataUtils.getTeacherUserId(), DataUtils.getIdentity() == 1 ? 4 : 1)
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                homeData.postValue(jsonObject);
            }
        });
    }

    /**
     * 获取通知公告
     */
    public void getRecipientNotice(int readStatus, int pageNum) {
        apiService.getRecipientNotice(
                DataUtils.getTeacherUserId(), readStatus
                , 1, pageNum, Constants.pageSize)
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
     * 阅读某一个公告
     */
    public void getReadNotice(String homeId) {
        apiService.getReadNotice(homeId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            // The reply is discarded, so no LiveData changes after a notice is read; counts are
            // refreshed only through getRecipientNoticeNumber.
            @Override
            public void _onNext(JSONObject jsonObject) {
            }
        });
    }

}
