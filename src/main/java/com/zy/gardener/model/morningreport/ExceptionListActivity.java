/*
 * Lists abnormal morning-check entries for one day, starting from today. The date field is shared
 * by the refresh listener, the picker, item taps and the right toolbar action. A refresh calls
 * model.getMcAbnormalList(date), and the observer fills the list. Picking a day updates date and
 * restarts the refresh. Taps open the student detail screen, the export screen from the excel
 * icon, or the summary screen through rightClikc; the detail and summary screens receive the
 * current date.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
import android.os.Handler;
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
import com.zy.gardener.bean.ExaminationListBean;
import com.zy.gardener.databinding.ActivityExceptionListBinding;
import com.zy.gardener.databinding.ItemExceptionListBinding;
import com.zy.gardener.model.temperature.TemperatureExportActivity;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ExceptionModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExceptionListActivity extends BaseActivity<ActivityExceptionListBinding, ExceptionModel> {
    private ExceptionModel model;
    private BaseAdapter adapter;
    /**
     * Backs the adapter; item taps index into it by position.
     */
    private List<ExaminationListBean> list = new ArrayList<>();
    private String date;
    TimePickerView pvTime;

    @Override
    public int initContentView() {
        return R.layout.activity_exception_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ExceptionModel initViewModel() {
        model = ViewModelProviders.of(this).get(ExceptionModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "晨检异常清单", "园所晨检报告");
        // Formatted with the same "yyyy-MM-dd" pattern as the picker, so getSelectTime can split
        // it into three parts.
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        mBinding.tvTime.setText(date);
        // Builds the adapter before initListener attaches the item click listener to it.
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取晨检异常列表数据
        model.getData().observe(this, object -> {
            // Stops the refresh spinner for every response code before the list is rebuilt.
            mBinding.refreshLayout.finishRefresh();
            list.clear();
            if (object.getIntValue("code") == 200) {
                JSONArray data = object.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), ExaminationListBean.class));
                }
            } else if (object.getIntValue("code") == 201) {
            } else {
                // A 201 response shows no message; any other non-200 code shows msg. The list
                // stays empty in both cases, so the no-data view appears.
                show(object.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //跳转到导出设置
        mBinding.ivExcel.setOnClickListener(v -> {
            // The export screen receives only the type extra, not the selected date.
            startActivity(new Intent(mContext, TemperatureExportActivity.class).putExtra("type", 1));
        });

        //刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getMcAbnormalList(date));

        mBinding.layoutTime.setOnClickListener(v -> {
            getSelectTime();
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Opens the detail screen for the tapped student together with the day currently
            // shown.
            startActivity(new Intent(mContext, NewChildCheckDetailsActivity.class)
                    .putExtra("studentId", list.get(position).getStudentId())
                    .putExtra("date", date));
        });
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Passes the current date so the summary screen opens on the day chosen here, and its
        // class taps carry that same day on.
        startActivity(new Intent(mContext, DirectorExaminationActivity.class)
                .putExtra("date", date));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ExaminationListBean, ItemExceptionListBinding>(mContext, list, R.layout.item_exception_list) {
            @Override
            public void convert(ItemExceptionListBinding binding, ExaminationListBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * 筛选弹出框
     */
    private void getSelectTime() {
        int startYear = DateUtils.getDate()[0];
        int startMonth = DateUtils.getDate()[1];
        int startDay = DateUtils.getDate()[2];
        // date is set in initData, so here it normally holds the last picked or initial day.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            startYear = Integer.parseInt(split[0]);
            startMonth = Integer.parseInt(split[1]);
            startDay = Integer.parseInt(split[2]);
        }
        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The callback parameter shadows the field; this.date is the value that the refresh
            // listener and taps read.
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(this.date);
            // Hides the no-data view while the new day loads. The observer decides its visibility
            // again once data arrives.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            int delay;
            // A running refresh is finished and the new one is posted after 450 ms; otherwise it
            // starts at once. autoRefresh fires the listener that loads the new day.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
                delay = 450;
            } else {
                delay = 0;
            }
            new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), delay);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");

            //取消
            v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> pvTime.dismiss());
            //确定
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                // Without returnData, confirm would close the picker without running the callback,
                // and the date would stay unchanged.
                pvTime.returnData();
                pvTime.dismiss();
            });
        })
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(startYear, startMonth, startDay))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1)
                        , DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The picker shows year, month and day only, limited to days from 1900 up to
        // DateUtils.getDate(). It is rebuilt each time the time row is tapped.
        pvTime.show();
    }
}
