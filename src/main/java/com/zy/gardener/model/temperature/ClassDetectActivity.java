/*
 * Lists the temperature reports of the children in one class for a chosen day. initData reads the
 * name, date and classId extras and asks GardenDetectModel for the normal range and the class
 * report. Observers rebuild the list and the range text. Tapping a row opens ChildDetectActivity
 * for that student and the current day. A WARNING_EDIT_CODE event posted from there reloads the
 * report with the flag false instead of true. The date picker repeats both requests for a new day,
 * and the excel icon opens TemperatureExportActivity.
 */
package com.zy.gardener.model.temperature;

import android.content.Intent;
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
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ClassDetectBean;
import com.zy.gardener.databinding.ActivityClassDetectBinding;
import com.zy.gardener.databinding.ItemClassDetectBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.GardenDetectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级下孩子体温列表
 */
public class ClassDetectActivity extends BaseActivity<ActivityClassDetectBinding, GardenDetectModel> {
    /**
     * Created in init and returned from initViewModel, so the base class and this activity share
     * one instance.
     */
    private GardenDetectModel model;
    /**
     * Backing list handed to the adapter, cleared and refilled in place.
     */
    private List<ClassDetectBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    TimePickerView pvTime;
    /**
     * Starts as the date extra and is replaced with a yyyy-MM-dd string on each pick.
     */
    private String date;
    /**
     * Defaults to 0 when the classId extra is missing.
     */
    private int classId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GardenDetectModel.class);
    }

    @Override
    public GardenDetectModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("name") + "体温报告");
        date = getIntent().getStringExtra("date");
        model.getTemperatureInstall(date);
        classId = getIntent().getIntExtra("classId", 0);
        mBinding.tvTime.setText(date);
        // The initial load passes true; the event-driven reload in dealWithAction passes false.
        model.getReportByClassId(date, classId, true);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Both 200 and 201 rebuild the list from the data array; a missing array gives an
            // empty list and shows the no-data layout. Other codes only show msg and keep the old
            // rows.
            if (jsonObject.getIntValue("code") == 200 || jsonObject.getIntValue("code") == 201) {
                list.clear();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ClassDetectBean.class));
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // Any code but 200 falls back to the fixed 35.8–37.0 ℃ text.
        model.getTemperatureInstallData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                String startTemperature = jsonObject.getJSONObject("data").getString("startTemperature");
                String endTemperature = jsonObject.getJSONObject("data").getString("endTemperature");
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：" + startTemperature + "℃~" + endTemperature + "℃");
            } else {
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：35.8℃~37.0℃");
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Reloads the same day and class, without changing the picker or the range text.
        if (Constants.WARNING_EDIT_CODE == event.action) {
            model.getReportByClassId(date, classId, false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivExcel.setOnClickListener(view -> {
            startActivity(new Intent(mContext, TemperatureExportActivity.class));
        });
        mBinding.layoutTime.setOnClickListener(view -> getSelectTime());
        // Uses adapter, so it relies on initData having built it first. It passes the current
        // date, not the original extra, so the child screen opens on the day shown here.
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, ChildDetectActivity.class)
                .putExtra("studentId", list.get(position).getStudentId())
                .putExtra("date", date)
                .putExtra("name", list.get(position).getStudentName())));
    }

    /**
     * 孩子体温列表的RecyclerView
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ClassDetectBean, ItemClassDetectBinding>(mContext, list, R.layout.item_class_detect) {
            @Override
            public void convert(ItemClassDetectBinding holder, ClassDetectBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    //选择时间
    private void getSelectTime() {
        // Starts the picker at DateUtils.getDate(); a non-empty date overrides it.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        //获取设置的时间
        if (!TextUtils.isEmpty(date)) {
            // Parses the first three dash-separated parts, so date must be numeric year-month-day;
            // any other shape throws.
            String[] dates = date.split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }

        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvBottomContent.setText("");
            model.getTemperatureInstall(this.date);
            mBinding.tvTime.setText(this.date);
            model.getReportByClassId(this.date, classId, true);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvTime.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                // returnData makes the picker run the select callback above; tv_qx only dismisses,
                // so cancelling keeps the current day.
                pvTime.returnData();
                pvTime.dismiss();
            });
        })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_detect;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
