/*
 * Shows one class's attendance counters and per-child list for a single day, and lets the user
 * change the day or open the monthly view. The class id, class name and an optional starting date
 * come from the launching Intent; without a date it uses today in yyyy-MM-dd. Each refresh of
 * refreshLayout calls model.photo with the class id and the current date. The getData observer
 * fills the counters and replaces list, which the adapter from initRecyclerView displays. Picking
 * a different day stores it in date and starts a refresh.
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
import com.zy.gardener.bean.BabyDayDataBean;
import com.zy.gardener.databinding.ActivityBabyDayDataBinding;
import com.zy.gardener.databinding.ItemBabyDayDataBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.PrincipalAttendanceModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 今日数据
 */
public class BabyDayDataActivity extends BaseActivity<ActivityBabyDayDataBinding, PrincipalAttendanceModel> {
    private PrincipalAttendanceModel model;
    /**
     * Always yyyy-MM-dd unless the Intent supplies another value; it is the date sent to
     * model.photo and passed on to the monthly screen.
     */
    private String date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
    private BaseAdapter adapter;
    private List<BabyDayDataBean> list = new ArrayList<>();
    TimePickerView pvTime;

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
        initToolBar(mBinding.tbg.toolbar, "幼儿考勤", "班级月考勤");
        // When a date extra is given, the label shows the separate "time" extra, so the shown text
        // and the queried date may differ.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("date"))) {
            date = getIntent().getStringExtra("date");
            mBinding.tvTime.setText(getIntent().getStringExtra("time"));
        } else {
            mBinding.tvTime.setText(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        }
        mBinding.tvClassName.setText(getIntent().getStringExtra("className"));
        // The adapter must exist before initListener attaches its click listener.
        initRecyclerView();
        // The first load runs through the refresh listener set in initListener.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // The currently chosen day goes out as "time", so the monthly screen opens on it; classId
        // falls back to 0 when absent.
        startActivity(new Intent(mContext, ClassAttendanceActivity.class)
                .putExtra("classId", getIntent().getIntExtra("classId", 0))
                .putExtra("className", getIntent().getStringExtra("className"))
                .putExtra("time", date));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Stops the refresh animation whatever code came back.
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                JSONObject data = jsonObject.getJSONObject("data");
                String present = data.getString("presentNum");
                // A "/" value is shown as it is; any other value gets "人" appended.
                String number = !"/".equals(present) ? present + "人" : present;
                String attendance = data.getString("attendanceRate");
                mBinding.tvNumber.setText(number);
                mBinding.tvActuallyNumber.setText(data.getString("actualNum") + "人");
                mBinding.tvAttendance.setText(attendance);
                JSONArray dataList = data.getJSONArray("dataList");
                if (dataList != null) {
                    list.addAll(JSONArray.parseArray(dataList.toJSONString(), BabyDayDataBean.class));
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (jsonObject.getIntValue("code") == 201) {
                list.clear();
                mBinding.tvNumber.setText("/");
                mBinding.tvActuallyNumber.setText("/");
                mBinding.tvAttendance.setText("/");
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            } else {
                show(jsonObject.getString("msg"));
            }
            // Runs for every code, so a cleared list is redrawn as empty.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hides the no-data view before the request; the observer shows it again when the
            // result is empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.photo(getIntent().getIntExtra("classId", 0), date);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // A tap only toggles that child's select flag and redraws the list.
            list.get(position).setSelect(!list.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<BabyDayDataBean, ItemBabyDayDataBinding>(mContext, list, R.layout.item_baby_day_data) {
            @Override
            public void convert(ItemBabyDayDataBinding holder, BabyDayDataBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        // Opens the picker at the day held in date by splitting yyyy-MM-dd on "-"; missing month
        // or day parts keep today's values from DateUtils.getDate().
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
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Only a different day reloads: any running refresh is stopped, then autoRefresh runs
            // 300 ms later and triggers model.photo through the refresh listener; picking the same
            // day does nothing.
            if (!formatDate.equals(this.date)) {
                this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
                mBinding.tvTime.setText(formatDate);
                mBinding.refreshLayout.finishRefresh();
                new Handler().postDelayed(() -> {
                    mBinding.refreshLayout.autoRefresh();
                }, 300);
            }
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> {
                        pvTime.dismiss();
                    });
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setDate(DateUtils.getCalendar(year, month, day))//设置当前时间
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//设置可选日期的区间
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_baby_day_data;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
