/*
 * Backs an internal-notice screen: it loads one notice, posts a reply, edits a reply, deletes the
 * notice and requests an Excel export. Each action has its own LiveData (data, isReply,
 * updateData, deleteData, exportData), so a screen can react to each result separately. Every
 * request posts its JSON reply with postValue and registers its disposable with the shared
 * container. The reply and edit payloads are filled from the current user's stored profile through
 * DataUtils, and isType holds the selected tab index.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class InternalNotificationModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Starts at 0, so observers get a tab index before setSelect is ever called.
     */
    private MutableLiveData<Integer> isType = new MutableLiveData<>(0);

    public MutableLiveData<JSONObject> getIsReply() {
        return isReply;
    }

    /**
     * Declared after its getter; Java initialises it before any method can run, so that order is
     * harmless.
     */
    private MutableLiveData<JSONObject> isReply = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> exportData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> updateData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getUpdateData() {
        return updateData;
    }

    public MutableLiveData<JSONObject> getExportData() {
        return exportData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<Integer> getIsType() {
        return isType;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends the caller's noticeId, type and reply values together with the current teacher user
     * id; the reply lands in data.
     */
    public void getNotice(int noticeId, int type, int reply) {
        apiService.getNotice(noticeId, type, reply, DataUtils.getTeacherUserId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.postValue(jsonObject);
            }
        });
    }

    public void saveNotice(int noticeId, String content) {
        JSONObject json = new JSONObject();
        json.put("noticeId", noticeId);//通知iD
        json.put("content", content);//内容
        // A fixed 2 is sent for new replies, and updateNotice sends the same value.
        json.put("type", 2);
        json.put("companyId", DataUtils.getCompanyId());
        json.put("replyUserId", DataUtils.getTeacherUserId());//回复用户id
        json.put("replyUserName", DataUtils.getUserName());//回复用户名
        json.put("replyUserUrl", DataUtils.getUserIcon());//回复用户头像
        // The url field is always sent as an empty string.
        json.put("url", "");
        apiService.saveNotice(json).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                isReply.postValue(jsonObject);
            }
        });
    }

    /**
     * 修改
     */
    public void updateNotice(int noticeId, String content, int replyId) {
        // Builds the same payload as saveNotice plus replyId, so a change to the saveNotice fields
        // should be mirrored here.
        JSONObject json = new JSONObject();
        json.put("noticeId", noticeId);//通知iD
        json.put("content", content);//内容
        json.put("type", 2);
        json.put("companyId", DataUtils.getCompanyId());
        json.put("replyUserId", DataUtils.getTeacherUserId());//回复用户id
        json.put("replyUserName", DataUtils.getUserName());//回复用户名
        json.put("replyUserUrl", DataUtils.getUserIcon());//回复用户头像
        json.put("replyId", replyId);//回复ID
        json.put("url", "");
        apiService.updateNotice(json).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                updateData.postValue(jsonObject);
            }
        });
    }

    /**
     * 删除通知
     */
    public void deleteNewsNotice(int noticeId) {
        // Only the notice id is sent, and the result goes to deleteData for the screen to act on.
        apiService.deleteNewsNotice(noticeId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                deleteData.postValue(jsonObject);
            }
        });
    }

    /**
     * 导出excel
     */
    public void exportHSSFWorkNotice(int noticeId) {
        // The export result arrives as a JSON reply in exportData, not as a file stream.
        apiService.exportHSSFWorkNotice(noticeId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                exportData.postValue(jsonObject);
            }
        });
    }

    /**
     * setValue makes this a main-thread-only call, and isType observers see the new index at once.
     */
    public void setSelect(int type) {
        isType.setValue(type);
    }


}
