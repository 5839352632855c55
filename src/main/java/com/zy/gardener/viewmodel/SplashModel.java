/*
 * Checks for an app update at startup. onCreate swaps in its own API client, and checkVersion
 * posts a fixed identification body through it and publishes the reply on data.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.HttpsRequest;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class SplashModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Replaces the inherited apiService with the client from HttpsRequest.provideClientApi(0). A
     * checkVersion call made before onCreate goes through whatever apiService held earlier.
     */
    @Override
    public void onCreate() {
        apiService = HttpsRequest.provideClientApi(0);
    }

    public void checkVersion() {
        // The app code and client type are fixed strings, and the client type goes out as text,
        // not a number.
        JSONObject biz = new JSONObject();
        biz.put("appCode", "yoyo_teacher");
        biz.put("clientType", "2");
        apiService.checkVersion(biz)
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
}
