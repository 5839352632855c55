/*
 * Shows the body-temperature warning list for one day, starting with today, and lets staff change
 * the day or set the kindergarten's normal temperature range. initData requests the normal range
 * and the warning list from GardenDetectModel, and the observers in initViewObservable put the
 * replies on screen. The date picker and the WARNING_EDIT_CODE event request the data again for
 * the chosen date. The range reply also sets startIndex and endIndex, which the range picker in
 * getStatusPop uses as its starting selection. A confirmed range is sent with
 * addTemperatureInstall, and its reply comes back through getTemperatureData.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ExpectedListBean;
import com.zy.gardener.databinding.ActivityExpectedListBinding;
import com.zy.gardener.databinding.ItemExpectedListBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.GardenDetectModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description 预警
 */
public class ExpectedListActivity extends BaseActivity<ActivityExpectedListBinding, GardenDetectModel> {

    private BaseAdapter adapter;
    /**
     * Filled from the warning-list reply and shared with the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ExpectedListBean> list = new ArrayList<>();

    private GardenDetectModel model;
    private String date;

    //选择年月日弹框
    TimePickerView pvTime;

    OptionsPickerView pvOptions;
    /**
     * Labels for both wheels of the range picker, in ascending order, so comparing two indexes
     * gives the same result as comparing the temperatures.
     */
    private ArrayList<String> wdList = new ArrayList<>();//区间
    /**
     * Index 8 in wdList is 35.8℃ and index 20 is 37.0℃, the same range as the default text shown
     * when the range request fails.
     */
    private int startIndex = 8;
    private int endIndex = 20;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GardenDetectModel.class);
    }

    @Override
    public GardenDetectModel initViewModel() {
        // Returns the instance created in init, so init has to run before the base class asks for
        // the view model.
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "体温预警名单", "园所体温报告");

        // 默认时间  当前日期
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        //正常体温范围
        model.getTemperatureInstall(date);

        mBinding.tvTime.setText(date);

        //获取预警名单
        model.getWarningReport(date, true);

        // Creates the adapter; initListener uses it, so this must run before listeners are set.
        initRecyclerView();

        //获取正常体温范围选择器数据
        float tem = 34.9f;
        // Builds 71 labels from 35.0℃ to 42.0℃ in 0.1 steps; the float sum drifts (for example
        // 35.0000x), so BigDecimal rounds it HALF_UP to one decimal before the label is made.
        for (int i = 0; i < 71; i++) {
            tem = tem + 0.1f;
            BigDecimal temp = new BigDecimal(tem);
            double result = temp.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            wdList.add(result + "℃");
        }

    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        //跳转体温详情
        startActivity(new Intent(mContext, GardenDetectActivity.class).putExtra("date", date));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //体温预警数据
        model.getData().observe(this, res -> {
            // Both 200 and 201 count as success; a missing data array leaves the list empty and
            // shows the no-data layout.
            if (res.getIntValue("code") == 200 || res.getIntValue("code") == 201) {
                list.clear();
                JSONArray jsonArray = res.getJSONArray("data");
                if (jsonArray != null)
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ExpectedListBean.class));
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else
                show(res.getString("msg"));
        });


        model.getTemperatureData().observe(this, response -> {
            if (response.getIntValue("code") == 200) {
                show("修改成功");
            } else {
                show(response.getString("msg"));
            }
        });

        //当前正常体温范围展示
        model.getTemperatureInstallData().observe(this, res -> {
            if (res.getIntValue("code") == 200) {
                //展示当前正常体温范围
                String startTemperature = res.getJSONObject("data").getString("startTemperature");
                String endTemperature = res.getJSONObject("data").getString("endTemperature");
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：" + startTemperature + "℃~" + endTemperature + "℃");

                // Finds the picker indexes by exact text match, for example "36.5" plus ℃ matches
                // index 15; a value with no matching label leaves the previous index in place.
                for (int i = 0; i < wdList.size(); i++) {
                    if (wdList.get(i).equals(startTemperature + "℃")) {
                        //自动定位 开始温度
                        startIndex = i;
                    }

                    if (wdList.get(i).equals(endTemperature + "℃")) {
                        //自动定位 结束温度
                        endIndex = i;
                    }
                }

            } else {
                startIndex = 8;
                endIndex = 20;//默认值
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：35.8℃~37.0℃");
            }

        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.WARNING_EDIT_CODE == event.action) {
            // Reloads the list for the date on screen after a warning record was edited.
            model.getWarningReport(date, false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //选择日期
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());

        //体温设置
        mBinding.tvSet.setOnClickListener(v -> getStatusPop());
        //查看学生体温详情
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, ChildDetectActivity.class)
                        .putExtra("studentId", list.get(position).getStudentId()).putExtra("date", date)
                        .putExtra("name", list.get(position).getStudentName())));
    }


    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ExpectedListBean, ItemExpectedListBinding>(mContext, list, R.layout.item_expected_list) {
            @Override
            public void convert(ItemExpectedListBinding holder, ExpectedListBean item, int position) {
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
        // Falls back to today when no date is set; otherwise the "yyyy-MM-dd" text is split into
        // year, month and day to preselect the picker.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            String[] ss = date.split("-");
            year = Integer.parseInt(ss[0]);
            month = Integer.parseInt(ss[1]);
            day = Integer.parseInt(ss[2]);
        }

        // The callback's Date parameter hides the date field, so the field is reached through
        // this.date.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Clears the old range text and hides the no-data layout until the new replies for
            // this date arrive.
            mBinding.tvBottomContent.setText("");
            model.getTemperatureInstall(this.date);
            mBinding.tvTime.setText(this.date);
            model.getWarningReport(this.date, true);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView view = v.findViewById(R.id.tv_title);
            view.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(vv -> {
                // returnData fires the selection callback above; the custom layout replaces the
                // picker's own buttons, so confirming has to call it here.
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

    /**
     * 正常体温范围设置
     */
    private void getStatusPop() {

        // option1 is the start index and option2 the end index in wdList; a range is rejected only
        // when the end is below the start, so equal values are accepted.
        pvOptions = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            if (option2 < option1) {
                show("设置的区间值必须是左边大于等于右边");
                return;
            }

            showDialog("", "修改后本园所正常\n体温范围会在第二日生效，\n请确认是否进行修改？", "确定", 0,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the confirmation dialog, then strips ℃ from both labels to
                            // send plain numbers.
                            CustomDialog.reset();
                            model.addTemperatureInstall(
                                    Double.parseDouble(wdList.get(option1).replace("℃", "")),
                                    Double.parseDouble(wdList.get(option2).replace("℃", "")));
                        }
                    });

        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView view = v.findViewById(R.id.tv_confirm);
            v.findViewById(R.id.tv_qx).setOnClickListener(v12 -> pvOptions.dismiss());
            view.setOnClickListener(v1 -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setSelectOptions(startIndex, endIndex).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setLineSpacingMultiplier(2.0f).setContentTextSize(20).build();
        // Preselects the range from the latest range reply, or from the defaults 35.8℃ and 37.0℃.
        pvOptions.setSelectOptions(startIndex, endIndex);
        pvOptions.setNPicker(wdList, wdList, null);
        pvOptions.show();

    }


    @Override
    public int initContentView() {
        return R.layout.activity_expected_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
