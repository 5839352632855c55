/*
 * Edits the user's profile and reads the linked WeChat details. saveUserInfo sends the form fields
 * plus the sex flag held in isSex. On a reply with code 200 it also updates the cached UserInfo in
 * DataUtils, so later reads through DataUtils return the new values. getWechatInfo parses the data
 * part of a successful reply into a WechatInfo and posts it; otherwise it posts nothing.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.bean.WechatInfo;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class MyInfoModel extends BaseViewModel {
    /**
     * True is saved as sex 0 and false as sex 1. It starts true, so getValue is non-null on the
     * first save.
     */
    private MutableLiveData<Boolean> isSex = new MutableLiveData<>(true);
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    private MutableLiveData<WechatInfo> wechat = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<WechatInfo> getWechat() {
        return wechat;
    }

    public MutableLiveData<Boolean> getIsSex() {
        return isSex;
    }

    public void setSelect(boolean isSelect) {
        isSex.postValue(isSelect);
    }

    /**
     * areaDetail is not sent to the server; it is used only after a successful save, to fill in
     * the cached province, city and area names.
     */
    public void saveUserInfo(int id, String name, String headUrl, String birthday, String areaDetail
            , int provinceId, int cityId, int areaId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("name", name);
        jsonObject.put("sex", isSex.getValue() ? 0 : 1);
        jsonObject.put("headUrl", headUrl);
        jsonObject.put("birthday", birthday);
        jsonObject.put("provinceId", provinceId);
        jsonObject.put("cityId", cityId);
        jsonObject.put("areaId", areaId);
        // type is sent as 1 on every save.
        jsonObject.put("type", 1);

        apiService.saveUserInfo(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                if (jsonObject.getIntValue("code") == 200) {
                    UserInfo info = DataUtils.getUserInfo();
                    if (info != null) {
                        info.setHeadUrl(headUrl);
                        info.setSex(isSex.getValue() ? 0 : 1);
                        info.setBirthday(birthday);
                        info.setName(name);
                        info.setProvinceId(provinceId);
                        info.setCityId(cityId);
                        info.setAreaId(areaId);

                        // Splits the area text on "-" and assigns the parts by position: "P-C-A"
                        // sets province P, city C and area A. "P-C" leaves the area name as it
                        // was, and any parts after the third are ignored.
                        String[] split = areaDetail.split("-");
                        for (int i = 0; i < split.length; i++) {
                            if (i == 0) {
                                info.setProvinceName(split[i]);
                            } else if (i == 1) {
                                info.setCityName(split[i]);
                            } else if (i == 2) {
                                info.setAreaName(split[i]);
                            }
                        }

                        // Writes the edited UserInfo back, so later DataUtils reads return the new
                        // profile.
                        DataUtils.setUser(info);

                    }

                }
                // The reply is posted whatever its code, so observers check the code to tell
                // success from failure.
                data.postValue(jsonObject);

            }
        });
    }

    public void getWechatInfo() {
        apiService.getWechatInfo().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                if (jsonObject.getIntValue("code") == 200) {
                    if (jsonObject.containsKey("data")) {
                        // Serializes the data object back to a string and parses it into
                        // WechatInfo. A reply without code 200 or without a data key posts
                        // nothing, leaving wechat at its previous value.
                        WechatInfo info = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), WechatInfo.class);
                        if (info != null) {
                            wechat.postValue(info);
                        }
                    }
                }
            }
        });
    }
}
