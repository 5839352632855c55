/*
 * Shows the kindergarten's attendance totals for one day and a list of per-class rows, with a date
 * picker to switch days. The chosen day is kept in the date field as a yyyy-MM-dd string. initData
 * sets it to today, and the refresh listener sends it to model.allClassStatistics. The observer in
 * initViewObservable then fills the four summary counters and the list behind the adapter. Picking
 * a different day updates date and the time label and starts a refresh; tapping a row opens
 * BabyDayDataActivity for that class and day.
 */
package com.zy.gardener.model.childattendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.PrincipalAttendanceBean;
import com.zy.gardener.databinding.ActivityPrincipalAttendanceBinding;
import com.zy.gardener.databinding.ItemPrincipalAttendanceBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.PrincipalAttendanceModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrincipalAttendanceActivity extends BaseActivity<ActivityPrincipalAttendanceBinding, PrincipalAttendanceModel> {

    /**
     * Assigned in init; initViewModel returns null until init has run.
     */
    private PrincipalAttendanceModel model;
    private BaseAdapter adapter;
    /**
     * Selected day as yyyy-MM-dd; every refresh request reads it, and the picker replaces it only
     * when a different day is chosen.
     */
    private String date = "";
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<PrincipalAttendanceBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(PrincipalAttendanceModel.class);
    }

    @Override
    public PrincipalAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "班级考勤");
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        mBinding.tvTime.setText(date);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Stops the refresh animation before the code check, so it also ends on an error
            // response.
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                mBinding.tvClassNumber.setText(data.getString("classNum") + "个");
                mBinding.tvNumber.setText(data.getString("studentNum") + "人");
                mBinding.tvSickNumber.setText(data.getString("sickNum") + "人");
                mBinding.tvPersonalNumber.setText(data.getString("affairNum") + "人");
                // Clearing and refilling the existing list keeps the adapter's reference valid;
                // dataList is re-serialised and parsed into PrincipalAttendanceBean objects.
                list.clear();
                list.addAll(JSONArray.parseArray(data.getJSONArray("dataList").toJSONString(), PrincipalAttendanceBean.class));
                adapter.notifyDataSetChanged();
            } else
                show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every refresh, manual or started by autoRefresh, asks for the statistics of whatever day
        // date holds at that moment.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.allClassStatistics(date));
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
        // adapter is assigned only in initRecyclerView, so that must have run before this line.
        // The time and date extras carry the same string, because the label and the field are set
        // together in initData and in the picker callback.
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, BabyDayDataActivity.class)
                .putExtra("time", mBinding.tvTime.getText().toString())
                .putExtra("date",date)
                .putExtra("classId", list.get(position).getClassId())
                .putExtra("className", list.get(position).getClassName())));
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row is filled through data binding; executePendingBindings applies the item at
        // once, so a recycled row never keeps showing the previous item's values.
        adapter = new BaseAdapter<PrincipalAttendanceBean, ItemPrincipalAttendanceBinding>(mContext, list, R.layout.item_principal_attendance) {
            @Override
            public void convert(ItemPrincipalAttendanceBinding holder, PrincipalAttendanceBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Kept as a field because the cancel and confirm listeners, created while the picker is built,
     * refer to it after build returns.
     */
    TimePickerView pvTime;

    private void getSelectTime() {
        // Starts from today's year, month and day, then replaces each part the current date string
        // supplies; a string with fewer than three dash-separated parts keeps today's value for
        // each missing part.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            if (split.length > 1) {
                month = Integer.parseInt(split[1]);
            }
            if (split.length > 2) {
                day = Integer.parseInt(split[2]);
            }
        }
        // The lambda's date parameter is the picked Date and shadows the field, hence this.date;
        // picking the day already shown does nothing. The picker shows only the year, month and
        // day wheels, opens on the parsed day, and allows days from 1900 up to today.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String s = DateUtils.formatDate(date, "yyyy-MM-dd");
            if (!s.equals(this.date)) {
                this.date = s;
                mBinding.tvTime.setText(s);
                // Ends any refresh still running, then starts a new one 300 ms later, which
                // reloads through the refresh listener with the new date.
                mBinding.refreshLayout.finishRefresh();
                new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 300);
            }
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");
            View tvQx = v.findViewById(R.id.tv_qx);
            View tvConfirm = v.findViewById(R.id.tv_confirm);
            // Cancel only dismisses; confirm first calls returnData, which delivers the wheel
            // selection to the select callback above, then dismisses.
            tvQx.setOnClickListener(vv -> pvTime.dismiss());
            tvConfirm.setOnClickListener(v1 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(2f).setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false}).setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvTime.show();
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_principal_attendance;
    }
}
