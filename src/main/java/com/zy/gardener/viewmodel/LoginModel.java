/*
 * Drives a password login and two related calls, one requesting a message for a phone number and
 * one fetching the teacher profile. Each call posts its JSON reply into its own LiveData (data,
 * code, info). login shows a loading dialog on the current activity before it sends the request.
 * None of the subscribers here run the base subscribe handling; they only track their disposables.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.LongLoadingDialog;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.ActivityUtil;

import io.reactivex.disposables.Disposable;

@Deprecated
public class LoginModel extends BaseViewModel {
    /**
     * Public, unlike the other fields, so a view can use it without a getter; nothing in this
     * class sets it.
     */
    public MutableLiveData<Boolean> loginEnable = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> code = new MutableLiveData<>();
    private MutableLiveData<JSONObject> info = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getInfo() {
        return info;
    }

    public MutableLiveData<JSONObject> getCode() {
        return code;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void login(String username, String code) {
        LongLoadingDialog.showDialog(ActivityUtil.currentActivity(), "正在登录中");
        // Sends the user's credentials plus several fixed client and grant values. The code
        // parameter shadows the code LiveData field inside this method.
        apiService.getLogin(username,code,"appTeacher", "appTeacher", "password", "cdsy").compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            // Adds nothing beyond the base completion handling.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.postValue(jsonObject);
            }
        });
    }

    /**
     * Requests a message for the given phone number and posts the reply to code.
     */
    public void getMessage(String phone) {
        apiService.getMessage(phone).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                code.postValue(jsonObject);
            }
        });
    }


    /**
     * Sends no arguments, and the reply goes to info.
     */
    public void getTeacherInfo() {
        apiService.getTeacherInfo().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                info.postValue(jsonObject);
            }
        });
    }
}
