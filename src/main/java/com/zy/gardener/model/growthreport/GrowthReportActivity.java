/*
 * Shows a month of growth-report data as eight line charts and binds the previous day's report to
 * the layout. initData sets the month to the current one and asks the view model for both the
 * daily and the monthly report. The two observers in initViewObservable receive the results. The
 * monthly observer sorts the reports by day into list and redraws every chart through
 * initChartData. Picking another month in getSelectTime stores it in date and requests that month
 * again, so the new data flows back through the same observer.
 */
package com.zy.gardener.model.growthreport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.bean.GrowthReportBean;
import com.zy.gardener.databinding.ActivityGrowthReportBinding;
import com.zy.gardener.utils.ChartUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.GrowthReportModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 类描述： 成长报告
 */
public class GrowthReportActivity extends BaseActivity<ActivityGrowthReportBinding,GrowthReportModel> {

    /**
     * Created in init and returned by initViewModel; every request and observer in this screen
     * goes through it.
     */
    private GrowthReportModel model;
    private GrowthReportBean bean;
    /**
     * Selected month in yyyy-MM form. getSelectTime parses it back into year and month, and it is
     * passed to the ranking screen.
     */
    private String date = "";
    /**
     * Monthly reports sorted by day. Chart x values are indexes into this list, and the axis
     * formatter reads it to label them.
     */
    private List<GrowthReportBean> list = new ArrayList<>();
    /**
     * Kept in a field so the buttons of the custom picker layout, wired before build() returns,
     * can reach the picker when clicked later.
     */
    TimePickerView pvTime;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GrowthReportModel.class);
    }


    @Override
    public GrowthReportModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.garden_indicators));
        // The screen opens on the current month.
        date = DateUtils.formatDate(new Date(), "yyyy-MM");
        mBinding.tvDate.setText(date);
        // Daily figures are requested for yesterday, which is today shifted by -1 day.
        model.gardenerMultiClassDay(DateUtils.getPreOrNextDay(-1, "yyyy-MM-dd"));

        model.gardenerMultiClass(date);

        // Applies the shared styling to all eight charts; their data is filled in later by the
        // monthly observer.
        ChartUtils.initializationChartList(mContext, mBinding.chart1, mBinding.chartMood, mBinding.chartWater,
                mBinding.chartDiet, mBinding.chartPee, mBinding.chartPoop, mBinding.chartSleep, mBinding.chartHandwashing);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getMonthData().observe(this, s -> {
            if (s.getIntValue("code") == 200) {
                // list is cleared before refilling, so a new month replaces the previous data
                // rather than extending it. A null report array leaves the charts empty.
                list.clear();
                JSONArray regionDatas = s.getJSONObject("data").getJSONArray("report");
                if (regionDatas != null)
                    list.addAll(JSONArray.parseArray(regionDatas.toJSONString(), GrowthReportBean.class));
                // Days are compared as integers, so "2" sorts before "10". A dayTime that is not
                // numeric makes parseInt throw.
                Collections.sort(list, (dataBean, t1) -> Integer.parseInt(dataBean.getDayTime()) - Integer.parseInt(t1.getDayTime()));
                // Every chart gets the same colour and a selector. Selector 0 plots the
                // rounded-down mean of the seven measures, and 1 to 7 each plot a single measure.
                initChartData(mBinding.chart1, "#dea75c",  0);
                initChartData(mBinding.chartMood, "#dea75c",  1);
                initChartData(mBinding.chartWater, "#dea75c",  2);
                initChartData(mBinding.chartDiet, "#dea75c",  3);
                initChartData(mBinding.chartPee, "#dea75c",  4);
                initChartData(mBinding.chartPoop, "#dea75c",  5);
                initChartData(mBinding.chartSleep, "#dea75c",  6);
                initChartData(mBinding.chartHandwashing, "#dea75c",  7);
            } else {
                show(s.getString("msg"));
            }
        });
        model.getData().observe(this, s -> {
            if (s.getIntValue("code") == 200) {
                JSONArray array = s.getJSONObject("data").getJSONArray("report");
                if (array != null && array.size() > 0) {
                    // Only the first report is bound. An empty or missing array leaves the
                    // previously bound bean in place.
                    bean = JSONObject.parseObject(array.getJSONObject(0).toJSONString(), GrowthReportBean.class);
                    mBinding.setBean(bean);
                }
            } else {
                show(s.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
        // The selected month reaches the ranking screen under the "date" extra.
        mBinding.tvRank.setOnClickListener(v -> startActivity(new Intent(mContext,
                ClassRankingActivity.class).putExtra("date", date)));
    }

    /**
     * 画类似心电图
     *
     * @param chart
     * @param color
     */
    private void initChartData(LineChart chart, String color, int l) {
        // One entry per report, with x set to its position in list rather than its day number, so
        // points are evenly spaced even when days are missing.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GrowthReportBean bean = list.get(i);
            int time = Integer.parseInt(bean.getDayTime());
            if (l == 0) {
                // Example: measures 3,4,5,3,4,5,6 sum to 30, a mean of 4.29, which is plotted as 4
                // after the int cast.
                double mean = (bean.getHappy() + bean.getWater() + bean.getDinner() + bean.getUrine() + bean.getShit() + bean.getSleep() + bean.getWash()) / 7.0;
                values.add(new Entry(i, (int) mean));
            } else if (l == 1)
                values.add(new Entry(i, bean.getHappy()));
            else if (l == 2)
                values.add(new Entry(i, bean.getWater()));
            else if (l == 3)
                values.add(new Entry(i, bean.getDinner()));
            else if (l == 4)
                values.add(new Entry(i, bean.getUrine()));
            else if (l == 5)
                values.add(new Entry(i, bean.getShit()));
            else if (l == 6)
                values.add(new Entry(i, bean.getSleep()));
            else if (l == 7)
                values.add(new Entry(i, bean.getWash()));
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.e("zzhy", "getFormattedValue: " + value);
                // Maps an x value back to a list index. Out-of-range indexes get an empty label
                // instead of throwing.
                int index = (int) value;
                if (index > list.size() - 1 || index < 0)
                    return "";
                return list.get(index).getDayTime() + "日";
            }
        });
        // Forces at most 8 labels: with 20 days only 8 are labelled, while with 5 days all 5 are.
        xAxis.setLabelCount(values.size() <= 8 ? values.size() : 8, true);
        LineDataSet set1;
        // On later loads the existing dataset keeps its styling and only its values are swapped.
        // The data and the chart are then told to recalculate before redrawing.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a t ype
            set1 = new LineDataSet(values, getString(R.string.date));
            set1.setColor(Color.parseColor(color));
            set1.setCircleColor(Color.parseColor(color));
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3f);
            set1.setHighlightEnabled(true);
            // A transparent highlight colour hides the highlight lines while selection stays
            // enabled.
            set1.setHighLightColor(getResources().getColor(R.color.transparent));
            set1.setValueTextSize(0f);// 隐藏数值
            set1.setDrawFilled(false);
            set1.setDrawCircleHole(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
        chart.invalidate();
    }

    /**
     * 选择月份
     */
    private void getSelectTime() {
        // Starts from today's year and month, then prefers the month already shown.
        int y = DateUtils.getDate()[0];
        int m = DateUtils.getDate()[1];
        if (!TextUtils.isEmpty(date)) {
            String[] times = date.split("-");
            y = Integer.parseInt(times[0]);
            m = Integer.parseInt(times[1]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The callback parameter shadows the field, hence this.date. The chosen month updates
            // the label and reloads the monthly data.
            this.date = DateUtils.formatDate(date, "yyyy-MM");
            mBinding.tvDate.setText(this.date);
            model.gardenerMultiClass(this.date);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    final TextView tvTitle = v.findViewById(R.id.tv_title);
                    final TextView tvSubmit = v.findViewById(R.id.tv_qx);
                    final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvTitle.setText("选择时间");
                    tvSubmit.setOnClickListener(vv -> {
                        pvTime.dismiss();
                    });
                    tvConfirm.setOnClickListener(v1 -> {
                        // returnData hands the wheel's value to the select callback above; the
                        // cancel button dismisses without calling it.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false}) //分别对应年月日时分秒
                .setDate(DateUtils.getCalendar(y, m, 1))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_growth_report;
    }

    @Override
    public int initVariableId() {
        return 26;
    }


}
