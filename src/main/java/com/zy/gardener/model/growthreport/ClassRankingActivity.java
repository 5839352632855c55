/*
 * Ranks classes by composite score for either a month or a single day, switching when the model's
 * type flag changes. Monthly replies fill monthList and daily replies fill dayList, and each one
 * also refills list, which is what the adapter shows. The month view loads first from the Intent's
 * "yyyy-MM" value. The day view starts on the first of that month and is fetched on the first
 * switch to it. The picker changes the month or the day according to the current mode and
 * refetches, and in day mode a row tap opens ClassIndexActivity for that class and day.
 */
package com.zy.gardener.model.growthreport;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ClassRankingBean;
import com.zy.gardener.databinding.ActivityClassRankingBinding;
import com.zy.gardener.databinding.ItemClassRankingBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.ClassRankingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 班级排行榜-月/日
 */
public class ClassRankingActivity extends BaseActivity<ActivityClassRankingBinding, ClassRankingModel> {
    private ClassRankingModel model;
    private BaseAdapter adapter;
    /**
     * Month string in "yyyy-MM", used while type is 0.
     */
    private String date = "";
    /**
     * Day string in "yyyy-MM-dd", used while type is 1. initData seeds it with the first of date's
     * month, so "yyyy-MM" becomes "yyyy-MM-01".
     */
    private String dateDay = "";
    /**
     * Stays null until the first daily reply arrives. The day toggle reads null as "never
     * fetched", while an empty list means fetched with no rows.
     */
    private List<ClassRankingBean> dayList;
    private List<ClassRankingBean> monthList = new ArrayList<>();
    /**
     * The adapter holds this instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<ClassRankingBean> list = new ArrayList<>();
    /**
     * 0 means month and 1 means day. It mirrors the getIsType flag, where true means day, and also
     * decides row taps and the picker's columns.
     */
    private int type = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassRankingModel.class);
    }

    @Override
    public ClassRankingModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.class_ranking));
        date = getIntent().getStringExtra("date");
        dateDay = date + "-01";
        mBinding.tvDate.setText(date);
        mBinding.tvMonth.setTypeface(Typeface.DEFAULT_BOLD);
        initRecyclerView();
        // In this file the second argument is 2 for the month ranking and 1 for the day ranking.
        model.gardenerMultiClassRankingDay(date, 2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //月/日
        model.getIsType().observe(this, aBoolean -> {
            type = aBoolean ? 1 : 0;
            // Bold marks the active tab.
            mBinding.tvMonth.setTypeface(type == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mBinding.tvDay.setTypeface(type == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            if (type == 0) {//月
                // Switching to month shows the cached monthList at once and still refetches, so
                // the rows are refreshed when the reply arrives.
                list.clear();
                list.addAll(monthList);
                adapter.notifyDataSetChanged();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvDate.setText(date);
                model.gardenerMultiClassRankingDay(date, 2);
            } else {//日
                list.clear();
                // Only a null dayList triggers a request. Later switches to day reuse the cached
                // rows without contacting the server.
                if (dayList == null) {//日里没有数据，就请求接口
                    mBinding.tvDate.setText(dateDay);
                    model.gardenerMultiClassRankingDay(dateDay, 1);
                } else {//日有数据，直接刷新
                    list.addAll(dayList);
                }

                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        //班级排行榜-月数据
        model.getMonthData().observe(this, object -> {
            // The shown list is emptied for every reply. monthList is cleared only on 200 and 201,
            // so after another code the old month cache is kept for the next toggle while the
            // screen shows no rows.
            list.clear();
            if (object.getIntValue("code") == 200) {
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("report");
                list.clear();
                monthList.clear();
                if (jsonArray != null) {
                    List<ClassRankingBean> beans = JSONArray.parseArray(jsonArray.toJSONString(), ClassRankingBean.class);
                    monthList.addAll(beans);
                    // Sorts highest composite score first: comparing scores "90" and "85" gives 85
                    // - 90 = -5, so 90 ranks ahead. Every score must be an integer string, or
                    // parseInt throws NumberFormatException.
                    Collections.sort(monthList, (dataBean, t1) -> Integer.parseInt(t1.getCompositeScore()) - Integer.parseInt(dataBean.getCompositeScore()));
                    list.addAll(monthList);
                }
            } else if (object.getIntValue("code") == 201) {
                monthList.clear();
            } else {
                show(object.getString("msg"));
            }

            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        //班级排行榜-日数据
        model.getData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("report");
                list.clear();
                // Reuses the same dayList object after the first daily reply, so it stays non-null
                // and later toggles read it as cached.
                if (dayList != null) {
                    dayList.clear();
                } else {
                    dayList = new ArrayList<>();
                }

                if (jsonArray != null) {
                    List<ClassRankingBean> beans = JSONArray.parseArray(jsonArray.toJSONString(), ClassRankingBean.class);
                    dayList.addAll(beans);
                    Collections.sort(dayList, (dataBean, t1) -> Integer.parseInt(t1.getCompositeScore()) - Integer.parseInt(dataBean.getCompositeScore()));
                    list.addAll(dayList);
                }
            } else if (object.getIntValue("code") == 201) {
                // A 201 reply leaves dayList as it was. If it is still null, the next switch to
                // day requests again.
                list.clear();
            } else {
                show(object.getString("msg"));
            }

            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
    }

    /**
     * 列表
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ClassRankingBean, ItemClassRankingBinding>(mContext, list, R.layout.item_class_ranking) {
            @Override
            public void convert(ItemClassRankingBinding holder, ClassRankingBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
        adapter.setOnItemClickListener((parent, view, position) -> {//列表条目点击
            // Only day rows open detail, and month rows ignore taps. The class screen receives
            // dateDay as the day to load and reads classId with a default of 0.
            if (type == 1) {
                startActivity(new Intent(mContext, ClassIndexActivity.class)
                        .putExtra("name", list.get(position).getClassName())
                        .putExtra("classId", list.get(position).getClassId())
                        .putExtra("date", dateDay)
                );
            }
        });
    }

    /**
     * 选择时间
     */
    TimePickerView pvTime;

    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        // This local shadows the field and picks the month or day string according to the current
        // mode.
        String date = type == 0 ? this.date : this.dateDay;
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            // In month mode the string has no day part, so the day keeps today's value from
            // DateUtils.getDate.
            day = type == 1 ? Integer.parseInt(split[2]) : day;
        }

        pvTime = new TimePickerBuilder(mContext, (date1, v) -> {
            this.date = DateUtils.formatDate(date1, "yyyy-MM");
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // The mode at confirm time decides which string and label are updated and which
            // ranking, 2 or 1, is requested.
            if (type == 0) {
                this.date = DateUtils.formatDate(date1, "yyyy-MM");
                mBinding.tvDate.setText(this.date);
                model.gardenerMultiClassRankingDay(this.date, 2);
            } else {
                this.dateDay = DateUtils.formatDate(date1, "yyyy-MM-dd");
                mBinding.tvDate.setText(this.dateDay);
                model.gardenerMultiClassRankingDay(this.dateDay, 1);
            }
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, type == 1 ? true : false, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_ranking;
    }

    @Override
    public int initVariableId() {
        return 17;
    }
}
