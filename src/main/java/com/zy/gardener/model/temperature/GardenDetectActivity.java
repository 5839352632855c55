/*
 * Shows the kindergarten's temperature report for one day, starting from the "date" extra sent by
 * ExpectedListActivity. initData requests the normal range and the report, and the observers fill
 * the summary binding, the per-class rows and the range text. Picking another date requests both
 * again. The WARNING_EDIT_CODE event requests only the report. Tapping a row opens
 * ClassDetectActivity for that class and the date on screen.
 */
package com.zy.gardener.model.temperature;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.GardenDetectBean;
import com.zy.gardener.bean.ReportBean;
import com.zy.gardener.databinding.ActivityGardenDetectBinding;
import com.zy.gardener.databinding.ItemGardenDetectBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.GardenDetectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 园所体温详情
 */
public class GardenDetectActivity extends BaseActivity<ActivityGardenDetectBinding, GardenDetectModel> {

    private BaseAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<ReportBean> list = new ArrayList<>();

    private String date;

    //选择年月日弹框
    TimePickerView pvTime;


    private GardenDetectModel model;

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
        initToolBar(mBinding.tbg.toolbar, "园所体温报告");

        // May be null if the caller sent no extra; getSelectTime then starts the picker on today.
        date = getIntent().getStringExtra("date");

        model.getTemperatureInstall(date);

        mBinding.tvTime.setText(date);
        // 日期 园所检测历史数据
        model.getReportForGarden(date, true);
        initRecyclerView();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, res -> {
            if (res.getIntValue("code") == 200) {
                list.clear();
                // The whole data object is bound to the page, and its report list fills the rows;
                // when that list is null the rows stay empty after clear().
                GardenDetectBean bean = JSONObject.parseObject(res.getJSONObject("data").toJSONString(), GardenDetectBean.class);
                mBinding.setItem(bean);
                if (bean.getReport() != null) {
                    list.addAll(bean.getReport());
                }
                adapter.notifyDataSetChanged();
            } else
                show(res.getString("msg"));
        });


        model.getTemperatureInstallData().observe(this, res -> {
            if (res.getIntValue("code") == 200) {
                //展示当前正常体温范围
                String startTemperature = res.getJSONObject("data").getString("startTemperature");
                String endTemperature = res.getJSONObject("data").getString("endTemperature");
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：" + startTemperature + "℃~" + endTemperature + "℃");
            } else {
                // Shows the default range text when the range request does not return code 200.
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：35.8℃~37.0℃");
            }
        });
    }

    /**
     * 预警修改后刷新园所报告
     */
    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.WARNING_EDIT_CODE == event.action) {
            // Reloads only the report; the normal range for the day is not requested again.
            model.getReportForGarden(date, false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        //导出
        mBinding.ivExcel.setOnClickListener(v -> startActivity(new Intent(mContext, TemperatureExportActivity.class)));
        //选择日期
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
        // adapter is created in initRecyclerView, called from initData, so initData must run first
        // or this throws.
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, ClassDetectActivity.class).putExtra("classId", list.get(position).getClassId()).putExtra("date", date)
                        .putExtra("name", list.get(position).getClassName())));

    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ReportBean, ItemGardenDetectBinding>(mContext, list, R.layout.item_garden_detect) {
            @Override
            public void convert(ItemGardenDetectBinding holder, ReportBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);

    }

    /**
     * 选择时间
     */
    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        // Without a date the picker starts on today; otherwise the "yyyy-MM-dd" text gives the
        // year, month and day to preselect.
        if (!TextUtils.isEmpty(date)) {
            String[] ss = date.split("-");
            year = Integer.parseInt(ss[0]);
            month = Integer.parseInt(ss[1]);
            day = Integer.parseInt(ss[2]);
        }

        // The callback's Date parameter hides the date field, hence this.date; the old range text
        // is cleared until the new reply arrives.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");

            mBinding.tvBottomContent.setText("");
            model.getTemperatureInstall(this.date);
            mBinding.tvTime.setText(this.date);

            model.getReportForGarden(this.date, true);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView view = v.findViewById(R.id.tv_title);
            view.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(vv -> {
                // The custom layout replaces the picker's own buttons, so confirming calls
                // returnData to fire the callback above and then closes the picker.
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(2.0f).setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_garden_detect;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
