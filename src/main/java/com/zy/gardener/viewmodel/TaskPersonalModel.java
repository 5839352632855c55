/*
 * Loads a student's task report with its teacher comments, and lets the current user like the
 * trace, add a comment or delete one, reporting each result through its own LiveData. Every method
 * builds its request, sends it through apiService, registers the subscription in the inherited
 * compositeDisposable and posts the outcome with postValue, so the screen reacts by observing the
 * fields. writeComment takes the list position and returns it together with the parsed comment, so
 * the observer knows which row to update without keeping its own record of pending requests.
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

import java.util.HashMap;

/**
 * 个人点评
 */
public class TaskPersonalModel extends BaseViewModel {
    /**
     * Raw response of getTaskInfosById; parsing is left to the observer.
     */
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    /**
     * Raw response of giveLike, posted whatever code the server returned.
     */
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Holds a map with the keys "position" and "bean", produced by writeComment only on success.
     */
    private MutableLiveData<HashMap<String, Object>> inputData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<HashMap<String, Object>> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    /**
     * 根据学生任务完成编号查询老师评价列表
     *
     * @param taskReportId 任务完成编号
     */
    public void getTaskInfosById(long taskReportId) {
        // Sends the identity status so the server answers for the current user's role.
        apiService.getStudentCheckInfo(taskReportId,DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering in the shared container means disposing that container also
                        // cancels this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        commentData.postValue(jsonObject);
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
        // The liker id comes from the stored teacher user id rather than a parameter; growth type
        // 2 matches writeComment and deleteComment.
        jsonObject.put("likerId", DataUtils.getTeacherUserId());
        jsonObject.put("likerName", likerName);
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
                        // Posted so an observer can react to the like result; postValue keeps only
                        // the latest value if several arrive before the main thread runs.
                        likeData.postValue(jsonObject);
                    }
                });
    }

    /**
     * 文本评论
     *
     * @param position 列表位置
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
    public void writeComment(int position, long growthTraceId, String commenterName, int beCommenterId, String beCommenterName, String comment, int beCommenterType,
                             String url, String details, String myComment,int beCommentStudentId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", growthTraceId);
        jsonObject.put("commenterId", DataUtils.getTeacherUserId());  //评论者编号
        jsonObject.put("commenterName", commenterName);  //评论者名称
        // Identity 1 maps to commenter type 0 and anything else to 1, so identity 3 is sent as 1.
        jsonObject.put("commenterType",DataUtils.getIdentity()==1? 0:1);  //评论者类型
        jsonObject.put("beCommenterType", beCommenterType);  //被评论者类型
        jsonObject.put("growthType", 2);  //成长轨迹类型
        jsonObject.put("beCommenterId", beCommenterId);  //被评论者编号
        jsonObject.put("beCommenterName", beCommenterName);  //被评论者姓名
        jsonObject.put("comment", comment);  //评论内容
        jsonObject.put("url", url);  //图片/语音 路径
        jsonObject.put("details", details);  //语音时长或图片描述
        jsonObject.put("myComment", myComment);  //老师评价
        // studentId is fixed at 0; the commented child goes in beCommentStudentId.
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
                    public void _onNext(JSONObject resultJson) {
                        // Success is code 200 only; the data object is then converted through its
                        // JSON string into a GrowthCommentListBean.
                        if (resultJson.getIntValue("code") == 200) {
                            HashMap<String ,Object> hashMap = new HashMap<>();
                            GrowthCommentListBean bean = JSONObject.parseObject(resultJson.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                            // position comes from the method argument captured by this callback,
                            // so a comment sent for row 4 comes back tagged 4 even if other
                            // comments complete first.
                            hashMap.put("position",position);
                            hashMap.put("bean",bean);

                            inputData.postValue(hashMap);
                        } else {
                            // On any other code the server message is shown as a toast and
                            // inputData is left unchanged.
                            ToastUtil.show(resultJson.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 删除评论记录
     *
     * @param traceId   成长轨迹编号
     * @param commentId 评论记录编号
     */
    public void deleteComment(long traceId, long commentId) {
        // 2 is the growth type also used by giveLike and writeComment.
        apiService.deleteComment(traceId, commentId,2)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The raw delete response is posted regardless of its code; the observer
                        // decides whether the deletion succeeded.
                        deleteData.postValue(jsonObject);
                    }
                });
    }
}
