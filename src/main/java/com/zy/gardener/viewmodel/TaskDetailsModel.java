/*
 * Drives a task detail screen. It loads one user task, pages its likes and comments, lists per-day
 * entries, and sends likes, new comments and deletions. Each call posts to its own LiveData, so
 * the screen can observe them independently, and identity fields come from DataUtils at call time.
 * writeComment is the only call that inspects the reply: on code 200 it parses the new comment and
 * posts it with the list position the caller supplied, and otherwise it shows the server message
 * as a toast.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskDetailsModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dayCommentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Carries a map with the keys "position" (Integer) and "bean" (GrowthCommentListBean), so the
     * screen can place a new comment in the row it came from.
     */
    private MutableLiveData<HashMap<String, Object>> inputData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDayCommentData() {
        return dayCommentData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    /**
     * Declared after its getter, but field initialisers run before any method call, so
     * getDeleteData never returns null.
     */
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<HashMap<String, Object>> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getUserTaskInfoById(long userTaskId) {
        apiService.getUserTaskInfoById(userTaskId)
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

    //获取点赞 评论信息
    public void getTaskInfosById(int currentPage, long userTaskId) {
        // Sends the identity status from DataUtils along with the page; Constants.pageSize sets
        // the page length.
        apiService.getTaskInfosById(currentPage, Constants.pageSize, userTaskId, DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        commentData.postValue(jsonObject);
                    }
                });
    }

    /**
     * isLoad decides only whether the base subscriber's onSubscribe runs. The disposable is stored
     * either way, and the reply always goes to dayCommentData.
     */
    public void getTaskDayListAndNum(int currentPage, long id, String taskDate, boolean isLoad) {
        apiService.getTaskDayListAndNum(currentPage, Constants.pageSize, id, taskDate, DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isLoad) {
                            super.onSubscribe(d);
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        dayCommentData.postValue(jsonObject);
                    }
                });
    }

    public void giveLike(long id, String userName) {
        JSONObject jsonObject = new JSONObject();
        // id goes out as growthTraceId, with growthType fixed at 2 and likerType taken from the
        // identity status.
        jsonObject.put("growthTraceId", id);
        jsonObject.put("likerId", DataUtils.getTeacherUserId());
        jsonObject.put("likerName", userName);
        jsonObject.put("likerType", DataUtils.getIdentityStatus());
        jsonObject.put("growthType", 2);
        apiService.giveLike(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        likeData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Maps arguments onto request keys that differ from their names: userPicture becomes url, date
     * becomes details and overallEvaluationContent becomes myComment. studentId becomes
     * beCommentStudentId, while the studentId key is fixed at 0. position is not sent and is only
     * echoed back with the result.
     */
    public void writeComment(int position, long id, String userName, int likerId,
                             String likerName, String comment,int likerType, String userPicture,String date,String overallEvaluationContent,int studentId) {
        JSONObject biz = new JSONObject();
        biz.put("growthTraceId", id);
        biz.put("commenterId", DataUtils.getTeacherUserId());
        biz.put("commenterName", userName);
        // Identity 1 maps to commenterType 0, and any other identity maps to 1, so identity 2
        // gives 1.
        biz.put("commenterType", DataUtils.getIdentity() == 1 ? 0 : 1);
        biz.put("beCommenterType", likerType);
        biz.put("growthType", 2);
        biz.put("beCommenterId", likerId);
        biz.put("beCommenterName", likerName);
        biz.put("comment", comment);
        biz.put("url", userPicture);
        biz.put("details", date);
        biz.put("myComment", overallEvaluationContent);
        biz.put("studentId", 0);
        biz.put("beCommentStudentId", studentId);
        apiService.writeComment(biz)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Only a code of 200 counts as success. Other codes reach the user only
                        // through the toast of msg, and nothing is posted to inputData.
                        if (jsonObject.getIntValue("code") == 200) {
                            HashMap<String, Object> map = new HashMap<>();
                            // The data object is serialised again and parsed to build the bean.
                            GrowthCommentListBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                            map.put("position", position);
                            map.put("bean", bean);
                            inputData.postValue(map);
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    public void deleteComment(long id, long commentId) {
        // The third argument is the fixed value 2, passed with the task and comment ids. The raw
        // reply goes to deleteData for the screen to inspect.
        apiService.deleteComment(id, commentId, 2)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        deleteData.postValue(jsonObject);
                    }
                });
    }
}
