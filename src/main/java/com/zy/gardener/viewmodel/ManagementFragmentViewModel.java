/*
 * Supplies the management home page with two company-scoped pieces of content, an image set and a
 * text notice. Each is fetched for DataUtils.getCompanyId() and posted into its own LiveData. The
 * two requests are independent, so they can run in either order or together. Neither runs the base
 * subscribe handling; each only registers its disposable with the shared container.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ManagementFragmentViewModel extends BaseViewModel {
    /**
     * Empty constructor; the LiveData fields are set up by their own initialisers.
     */
    public ManagementFragmentViewModel() {
    }

    private MutableLiveData<JSONObject> imageData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> textData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getTextData() {
        return textData;
    }

    public MutableLiveData<JSONObject> getImageData() {
        return imageData;
    }

    /**
     * 获取首页图片
     */
    public void getCompanyUrl() {
        apiService.getCompanyUrl(DataUtils.getCompanyId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only tracked for disposal, so the request can be cancelled along with
                        // the model's others.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        imageData.postValue(jsonObject);
                    }
                });
    }

    /**
     * 获取首页园长发布的文本
     */
    public void getGardeNotice() {
        // Same pattern as getCompanyUrl, but the reply goes to textData so the image and text
        // results never overwrite each other.
        apiService.getGardeNotice(DataUtils.getCompanyId())
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                textData.postValue(jsonObject);
            }
        });
    }

}
