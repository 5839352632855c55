/*
 * Loads a task completion report with its teacher comments, and lets the current user like the
 * growth trace, add a comment or delete one. Each public method sends one request through the
 * shared apiService and registers its subscription in the inherited compositeDisposable. It then
 * hands the response to the screen through one of the LiveData fields via postValue, so callers
 * observe those fields rather than use return values. Likes, comments and deletions all send
 * growth type 2, so the three requests refer to the same kind of trace.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 任务点详情-和被点评详情
 */
public class TaskPerfectionDetailsModel extends BaseViewModel {
    /**
     * Receives the raw report response from getTaskInfoById; the observer does the parsing.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Receives the newly created comment, already parsed, and only when the server answers code
     * 200.
     */
    private MutableLiveData<GrowthCommentListBean> inputData = new MutableLiveData<>();
    /**
     * Receives the raw response of deleteComment, whether or not the server accepted the deletion.
     */
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<GrowthCommentListBean> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 根据任务完成报告编号查询老师评价列表
     *
     * @param taskinfoid 任务完成报告编号
     */
    public void getTaskInfoById(int taskinfoid) {
        // The identity status from DataUtils is sent along so the server answers for the current
        // user's role.
        apiService.getTaskInfoById(taskinfoid, DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared container means a later dispose of
                        // that container also cancels this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue can be called from any thread and delivers on the main thread;
                        // if several responses arrive before it runs, observers see only the last.
                        data.postValue(jsonObject);
                    }
                });
    }

    /**
     * 点赞
     * @param  growthTraceId 成长轨迹id
     * @param likerName 点赞者姓名
     */
    public void giveLike(long growthTraceId, String likerName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", growthTraceId);
        // The liker id is read from the stored teacher user id, so the caller supplies only the
        // display name.
        jsonObject.put("likerId", DataUtils.getTeacherUserId());
        jsonObject.put("likerName", likerName);
        jsonObject.put("likerType", DataUtils.getIdentityStatus());
        // Growth type 2 matches the value sent by writeComment and the third argument of
        // deleteComment.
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
                    }
                });
    }

    /**
     * 文本评论
     *
     * @param  growthTraceId 成长轨迹id
     * @param commenterName 评论者名称
     * @param beCommenterId 评论被评论者编号
     * @param beCommenterName 评论被评论者姓名
     * @param comment 评论内容
     * @param beCommenterType 被评论者类型
     * @param url 图片/语音 路径
     * @param details 语音时长或图片描述
     * @param myComment 老师评价
     * @param beCommentStudentId 被评论孩子编号
     */
    public void writeComment(long growthTraceId, String commenterName, int beCommenterId, String beCommenterName, String comment, int beCommenterType,
                             String url, String details, String myComment,int beCommentStudentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", growthTraceId);
        jsonObject.put("commenterId", DataUtils.getTeacherUserId());
        jsonObject.put("commenterName", commenterName);
        // Identity 1 is sent as commenter type 0 and any other identity as 1; for example,
        // identity 2 gives 1.
        jsonObject.put("commenterType", DataUtils.getIdentity() == 1 ? 0 : 1);  //评论者类型
        jsonObject.put("beCommenterType", beCommenterType);
        jsonObject.put("growthType", 2);
        jsonObject.put("beCommenterId", beCommenterId);
        jsonObject.put("beCommenterName", beCommenterName);
        jsonObject.put("comment", comment);
        jsonObject.put("url", url);
        jsonObject.put("details", details);
        jsonObject.put("myComment", myComment);
        // studentId is always 0 here; the commented child is identified by beCommentStudentId
        // instead.
        jsonObject.put("studentId", 0);
        jsonObject.put("beCommentStudentId", beCommentStudentId);
        apiService.writeComment(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject relsutjson) {
                        // Only code 200 counts as success; the data object is then converted
                        // through its JSON string into a GrowthCommentListBean and posted, so
                        // observers never see the raw response.
                        if (relsutjson.getIntValue("code") == 200) {
                            GrowthCommentListBean bean = JSONObject.parseObject(relsutjson.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                            inputData.postValue(bean);
                        } else {
                            // Any other code shows the server's msg as a toast and posts nothing,
                            // so inputData keeps its previous value.
                            ToastUtil.show(relsutjson.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 删除评论记录
     *
     * @param traceId 成长轨迹编号
     * @param commentId 评论记录编号
     */
    public void deleteComment(long traceId, long commentId) {
        // The third argument 2 is the same growth type used when liking and commenting.
        apiService.deleteComment(traceId, commentId,2)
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
