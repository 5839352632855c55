/*
 * Loads message template titles and then the template content for a chosen title. Both requests
 * post into the same data LiveData. The observer therefore sees titles and content on one stream
 * and must tell them apart by their content or by the order of its calls. If both are pending,
 * whichever response arrives last wins.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class UpMessagetemplateModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 模板标题
     */
    public void getTitle(){
        apiService.getTitle()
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
     * 根据模板标题查询出对应的模板内容
     * @param title 模板标题
     */
    public void getTemplate(String title) {
        JSONObject jsonObject = new JSONObject();
        // The title is sent in a JSON body with the single key "title".
        jsonObject.put("title", title);
        apiService.getTemplate(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Overwrites the title list held in data, so after this response the
                        // titles are no longer available from it.
                        data.postValue(jsonObject);
                    }
                });
    }
}
