/*
 * Builds notice requests from the caller's arguments and the signed-in user's details read from
 * DataUtils, then sends them through apiService. Each response is posted to a LiveData that the
 * screen observes: saveNewsNotice responses go to data and updateNewsNotice responses go to edit.
 * The response to addCountTemplate is dropped. Every subscription's Disposable is added to the
 * inherited compositeDisposable, so its lifetime follows that container.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class NoticeReleaseModel  extends BaseViewModel {
     /**
      * Receives the raw response of saveNewsNotice.
      */
     private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getEdit() {
        return edit;
    }

    /**
     * Receives updateNewsNotice responses, kept apart from data so that observers of a new notice
     * never receive an edit's response.
     */
    private     MutableLiveData<JSONObject> edit = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    public void saveNewsNotice(String title, String content, int position, int state, String reply, boolean isCheck, boolean time, String filePath, JSONArray teacherIds, JSONArray classIds) {
        JSONObject params = new JSONObject();
        params.put("title", title);
        params.put("content", content);
        params.put("teacherId", DataUtils.getTeacherUserId());
        params.put("teacherName",DataUtils.getUserName());
        params.put("teacherUrl", DataUtils.getUserIcon());
        // Identity 1 maps the selected position to a type one higher, so position 0 gives 1 and
        // position 1 gives 2. Any other identity always gets type 3, whatever position is passed.
        int toType =DataUtils.getIdentity()==1?position+1:3;
        // For identities other than 1, the caller's state is discarded and 0 is sent instead.
        if (DataUtils.getIdentity()!=1){
            state=0;
        }
        params.put("type", toType);
        params.put("state", state);
        params.put("replyContent", reply);
        // The flag is inverted here: isCheck true sends 0 and false sends 1.
        params.put("replyisMeet", isCheck ? 0 : 1);
        params.put("companyId", DataUtils.getCompanyId());
        params.put("time",  DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
        params.put("date",  DateUtils.formatDate(new Date(),"yyyy-MM-dd"));
        // Unlike replyisMeet, this flag is not inverted: true sends 1.
        params.put("reply", time ? 1 : 0);
        params.put("url", filePath);
        // Only type 2 attaches teacherIds and only type 3 attaches classIds. For type 1 both lists
        // are ignored. Type 3 also adds the class name, id and grade from DataUtils, not from the
        // arguments.
        if (toType == 2) {
            params.put("teacherMap", teacherIds);
        }
        else if (toType == 3){
            params.put("classMap", classIds);
            params.put("className", DataUtils.getClassName());
            params.put("classId",DataUtils.getClassId());
            params.put("grade", DataUtils.getGrade());
        }
        apiService.saveNewsNotice(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        NoticeReleaseModel.this.data.postValue(data) ;
                    }
                });
    }
    /**
     * Sends only the notice id, text, author fields and url. Type, state and recipient lists are
     * not part of an update.
     */
    public void updateNewsNotice(int id, String title, String content, String paths) {

        JSONObject params = new JSONObject();
        params.put("noticeId",id);
        params.put("title",title);
        params.put("content",content);
        params.put("teacherId",DataUtils.getTeacherUserId());
        params.put("teacherName",DataUtils.getUserName());
        params.put("teacherUrl",DataUtils.getUserIcon());
        params.put("url",paths);
        apiService.updateNewsNotice(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        NoticeReleaseModel.this.edit.postValue(data) ;
                    }
                });
    }
    /**
     * Fire-and-forget: the response is ignored and nothing is posted, so callers get no result
     * back.
     */
    public void addCountTemplate(int id) {
        apiService.addCountTemplate(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {

                    }
                });
    }
}
