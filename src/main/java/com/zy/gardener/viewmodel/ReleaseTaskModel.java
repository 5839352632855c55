/*
 * Turns an ordered list of task templates into one JSON array and submits it in a single addTask
 * request, then posts the server reply to data for the screen to observe. Tasks are laid end to
 * end on a shared day offset, so each task's dates depend on every template before it. Each entry
 * also carries the class, sender and grade read from DataUtils at call time.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReleaseTaskModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void addTask(List<TaskTemplateBean> list) {
        JSONArray array = new JSONArray();
        // Running day offset from now. It only grows, by each template's day count, so the list
        // order fixes the schedule.
        int i = 0;
        for (int y = 0; y < list.size(); y++) {
            TaskTemplateBean bean = list.get(y);
            JSONObject obj = new JSONObject();
            // 每个任务的开始时间接在前一个任务结束之后，结束时间 = 开始时间 + 任务天数
            obj.put("type", bean.getType());
            obj.put("taskParentId",0);
            obj.put("name", bean.getName());
            obj.put("content", bean.getContent());
            obj.put("taskDay", bean.getDays());
            // With templates of 3 and 2 days, the first starts at now+0 and ends at now+3 days,
            // and the second starts at now+3 and ends at now+5. 24 * 3600000L is one day in
            // milliseconds, and the clock is read again for each stamp.
            obj.put("startTime", DateUtils.getCustonFormatTime(System.currentTimeMillis() + i * 24 * 3600000L, "yyyy-MM-dd  HH:mm:ss"));
            i = i + bean.getDays();
            obj.put("endDate", DateUtils.getCustonFormatTime(System.currentTimeMillis() + i * 24 * 3600000L, "yyyy-MM-dd  HH:mm:ss"));
            obj.put("gold", bean.getGold());
            // One-based position in the submitted order.
            obj.put("sort", y + 1);
            obj.put("classId", DataUtils.getClassId());
            obj.put("senderId", DataUtils.getTeacherUserId());
            obj.put("taskSource", "1");
            obj.put("taskURLs", bean.getTaskURLs());
            obj.put("grade", DataUtils.getGrade());//年级
            obj.put("voiUrls", bean.getVoiUrls());
            array.add(obj);
        }


        // An empty list still sends an empty array.
        apiService.addTask(array)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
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
}
