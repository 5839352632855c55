/*
 * ViewModel base that holds an API client, created in onCreate, and a CompositeDisposable pool for
 * request subscriptions. cancelHttp disposes pending subscriptions but leaves the pool usable,
 * while onCleared clears the pool and then sets it to null, so nothing can be added after that.
 * registerRxBus and removeRxBus are empty hooks; the activity base calls removeRxBus when it is
 * destroyed.
 */
package com.zy.gardener.base;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.zy.gardener.network.ApiService;
import com.zy.gardener.network.HttpsRequest;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public  ApiService apiService = null;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();//订阅池


    public void onCreate() {
        // apiService stays null until this runs; both screen bases call it right after attaching
        // the ViewModel.
        apiService = HttpsRequest.provideClientApi(1);
        Log.e("zzhy", "onCreate:1 "+apiService );
    }

    public void cancelHttp() {
        compositeDisposable.clear();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        Log.e("zzhy", "onCleared: 关闭");
        if (apiService != null) {
            apiService = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        compositeDisposable = null;
    }


    /**
     * 注册RxBus
     */
    public void registerRxBus() {
    }

    /**
     * 移除RxBus
     */
    public void removeRxBus() {
    }
}
