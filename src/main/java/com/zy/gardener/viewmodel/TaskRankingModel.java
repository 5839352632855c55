/*
 * Fetches one task report for the class ranking screen and sends a like for a report. The fetched
 * report is posted into data for the screen to observe. Both requests register their subscriptions
 * in the inherited compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

/**
 * 排行榜任务详情
 */
public class TaskRankingModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 班级排行-根据任务完成报告编号获取任务报告详情
     * @param userTaskId 任务完成报告编号
     */
    public void getUserTaskRankById(long userTaskId) {
        // Only the report id is sent; the response goes unparsed into data.
        apiService.getUserTaskRankById(userTaskId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue delivers on the main thread and keeps only the latest value if
                        // several responses arrive first.
                        data.postValue(jsonObject);
                    }
                });
    }

    /**
     * 点赞功能
     * taskReportId 任务报告编号
     * likeId老师编号
     * likeType 点赞者类型 1老师 2家长
     */
    public void clickLike(long taskReportId) {
        // The liker is the stored teacher user id, and the type is 1, the teacher value listed
        // above.
        apiService.clickLike(taskReportId, DataUtils.getTeacherUserId(), 1)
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
}
