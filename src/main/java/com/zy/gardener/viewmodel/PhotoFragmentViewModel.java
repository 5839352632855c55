/*
 * Backs a class photo album feed. It loads classes, album entries, likers, comments and trace
 * details, and it sends likes, comments and deletions through apiService. Each request posts its
 * response to its own LiveData, so observers can tell the results apart. Only writeComment
 * inspects the response: on code 200 it parses the nested "data" object into a
 * GrowthCommentListBean, and otherwise it shows the server's "msg" as a toast. giveLike posts
 * nothing. Most trace calls pass a fixed 1 as the growth type or as an extra argument.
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

public class PhotoFragmentViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> classData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getClassData() {
        return classData;
    }

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }
    /**
     * Holds the parsed comment bean from writeComment, not raw JSON, and only for successful
     * responses.
     */
    private MutableLiveData<GrowthCommentListBean> inputData = new MutableLiveData<>();
    public MutableLiveData<GrowthCommentListBean> getInputData() {
        return inputData;
    }
    private MutableLiveData<JSONObject> deleteAlbumData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> detailData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDetailData() {
        return detailData;
    }

    public MutableLiveData<JSONObject> getDeleteAlbumData() {
        return deleteAlbumData;
    }

    public void getClassesListForApp() {
        // Only the company id varies. The remaining three arguments are always two empty strings
        // and 0.
        apiService.getClassesListForApp(DataUtils.getCompanyId(),"","",0)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        classData.postValue(data);
                    }
                });
    }
    /**
     * No page number is passed; only Constants.pageSize is sent.
     */
    public void gardenerViewAlbum(String content, int type, int show, int grade, long classId) {
        // The owner id depends on identity: identity 1 sends the company id, and any other
        // identity sends the teacher user id. The identity value itself is also sent as the last
        // argument.
        apiService.gardenerViewAlbum(content,type,Constants.pageSize,DataUtils.getIdentity()==1?DataUtils.getCompanyId():DataUtils.getTeacherUserId(),show,grade,classId,DataUtils.getIdentity())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        PhotoFragmentViewModel.this.data.postValue(data);
                    }
                });
    }
    /**
     * The response is ignored, so a like is not confirmed through any LiveData here.
     */
    public void giveLike(long id, String userName) {
        JSONObject params = new JSONObject();
        params.put("growthTraceId", id);
        params.put("likerId", DataUtils.getTeacherUserId());
        params.put("likerName", userName);
        // likerType comes from getIdentityStatus, while writeComment derives commenterType from
        // getIdentity.
        params.put("likerType", DataUtils.getIdentityStatus());
        params.put("growthType", 1);
        apiService.giveLike(params)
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
    public void showComment(long trace_id) {
        // The second argument is the fixed 1 also used as growthType in giveLike and writeComment.
        apiService.showComment(trace_id,1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        commentData.postValue(data);
                    }
                });
    }
    public void getLiker(long trace_id) {
        apiService.getLiker(trace_id,1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        likeData.postValue(data);

                    }
                });
    }
    public void deleteComment(long id, long comment_id) {
        // Passes the trace id, the comment id and the fixed 1, and posts the raw response to
        // deleteData.
        apiService.deleteComment(id,comment_id,1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        deleteData.postValue(data);
                    }
                });
    }
    /**
     * Builds the comment payload from both sides. The commenter fields come from DataUtils and
     * userName; the commented-on fields come from the adapter values, type and ckpoint.
     */
    public void writeComment(long adapterTraceId, String userName, int adapterUserId, String adapterNickname, String comment, int type, String url, String content, String headpath, Object ckpoint) {
        JSONObject params = new JSONObject();
        params.put("growthTraceId", adapterTraceId);
        params.put("commenterId", DataUtils.getTeacherUserId());
        params.put("commenterName", userName);//评论人
        // Identity 1 sends commenterType 0 and every other identity sends 1.
        params.put("commenterType", DataUtils.getIdentity() == 1 ? 0:1);
        params.put("beCommenterType", type);
        params.put("growthType", 1);
        params.put("beCommenterId", adapterUserId);
        params.put("beCommenterName", adapterNickname);//被评论人
        params.put("comment", comment);//评论内容
        params.put("url", url);
        params.put("details", content);
        params.put("myComment", headpath);
        // The commenter's studentId is always 0. The commented-on student id is forwarded as
        // whatever object ckpoint holds.
        params.put("studentId", 0);
        params.put("beCommentStudentId", ckpoint);
        apiService.writeComment(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        // Only code 200 produces a bean. The nested "data" object is serialised
                        // back to a string and parsed into GrowthCommentListBean. For any other
                        // code, the message is shown and inputData keeps its old value.
                        if (data.getIntValue("code")==200){
                                GrowthCommentListBean bean = JSONObject.parseObject(data.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                                inputData.postValue(bean);
                        }else {
                            ToastUtil.show(data.getString("msg"));
                        }

                    }
                });
    }
    public void deleteAlbum(long traceId) {
        // Deletes by trace id alone and posts the raw response to deleteAlbumData.
        apiService.deleteAlbum(traceId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        deleteAlbumData.postValue(data);
                    }
                });

    }

    public void getTraceDetail(long id) {
        // The identity status is sent alongside the id, the same value giveLike uses for
        // likerType.
        apiService.getTraceDetail(id,DataUtils.getIdentityStatus())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject data) {
                        detailData.postValue(data);
                    }
                });

    }
}
