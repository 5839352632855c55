/*
 * Fetches one page of notice templates for the current company, filtered by type, and posts the
 * response to data for the observing screen.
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

public class NoticeTemplateModel extends BaseViewModel {
     private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void getNewsTemplate(int page, int type) {
        // The page number passes through unchanged. Page size is always Constants.pageSize, and
        // the company id comes from DataUtils.
        apiService.getNewsTemplate(page, Constants.pageSize,DataUtils.getCompanyId(),type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        // Each response replaces the previous value, so an observer holds only the
                        // latest page.
                        NoticeTemplateModel.this.data.postValue(data) ;
                    }
                });
    }
}
