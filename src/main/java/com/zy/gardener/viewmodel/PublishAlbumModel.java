/*
 * Creates and edits class album posts. addPublishAlbum sends a full payload, with class, publisher
 * and school taken from DataUtils, and posts the response to data. editAlbum sends only the trace
 * id, text and image urls, and posts the response to edit. Keeping two LiveData objects means an
 * observer of creation never receives an edit result.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PublishAlbumModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();


    public MutableLiveData<JSONObject> getEdit() {
        return edit;
    }

    private MutableLiveData<JSONObject> edit = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    /**
     * Several fields are fixed for every post: isClassAlbum true, isTrace false, studentId 0 and
     * userType 1. The class is always the current one from DataUtils.
     */
    public void addPublishAlbum(String text, List<String> mResultImg) {
        JSONObject params = new JSONObject();
        params.put("classId", DataUtils.getClassId());
        params.put("isClassAlbum", true);
        params.put("isTrace", false);
        params.put("publisherId", DataUtils.getTeacherUserId());
        params.put("publisherName", DataUtils.getUserName());
        params.put("publisherUrl", DataUtils.getUserIcon());
        params.put("schoolId", DataUtils.getCompanyId());
        params.put("studentId", 0);
        params.put("text",text);
        // The image list is stored as-is under "urls", and fastjson serialises a List as a JSON
        // array.
        params.put("urls", mResultImg);
        params.put("userType", 1);

        apiService.addPublishAlbum(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PublishAlbumModel.this.data.postValue(data);
                    }
                });
    }

    /**
     * Only the text and urls change. Class, publisher and school fields are not sent, so an edit
     * cannot move a post.
     */
    public void editAlbum(long id, String text, List<String> mResultImg) {

        JSONObject parmas = new JSONObject();
        parmas.put("traceId", id);
        parmas.put("text", text);
        parmas.put("urls", mResultImg);


        apiService.editAlbum(parmas)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PublishAlbumModel.this.edit.postValue(data);
                    }
                });
    }
}
