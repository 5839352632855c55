/*
 * Shows one student's temperature records for a chosen day and lets the user switch each record's
 * warning on or off. initData reads the name, date and studentId extras and asks the shared
 * GardenDetectModel for both the normal temperature range and the student's records for that day.
 * Two LiveData observers then fill the header, the record list and the range text. The date picker
 * repeats the same two requests for a new day. Toggling a warning sends the change to the model
 * and flips the local item; while the day shown is still the one passed in, it also posts
 * WARNING_EDIT_CODE so the class list reloads.
 */
package com.zy.gardener.model.temperature;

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
import com.zy.gardener.bean.ChildDetectBean;
import com.zy.gardener.databinding.ActivityChildDetectBinding;
import com.zy.gardener.databinding.ItemChildDetectBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.GardenDetectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生体温检测报告
 */
public class ChildDetectActivity extends BaseActivity<ActivityChildDetectBinding, GardenDetectModel> {
    /**
     * Created in init and returned from initViewModel, so the base class and this activity work on
     * one instance from ViewModelProviders.
     */
    private GardenDetectModel model;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ChildDetectBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    TimePickerView pvTime;
    /**
     * Starts as the date extra and is replaced with a yyyy-MM-dd string on each pick.
     */
    private String date;
    /**
     * Defaults to 0 when the studentId extra is missing.
     */
    private int studentId;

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
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        // The range request and the record request each answer through their own observer, so the
        // range text and the list are filled independently.
        date = getIntent().getStringExtra("date");
        model.getTemperatureInstall(date);
        studentId = getIntent().getIntExtra("studentId", 0);
        mBinding.tvTime.setText(date);
        model.getRecordByStudentId(date, studentId);
        // The adapter is built here; both observers call notifyDataSetChanged on it, so it must
        // exist before any reply is delivered.
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Code 200 carries a data object with the student header fields and an optional
            // temperatureList; a null list leaves the list empty and shows the no-data layout.
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("temperatureList");
                String studentHeadUrl = jsonObject.getJSONObject("data").getString("studentHeadUrl");
                String studentName = jsonObject.getJSONObject("data").getString("studentName");
                String className = jsonObject.getJSONObject("data").getString("className");
                String companyName = jsonObject.getJSONObject("data").getString("companyName");
                ImageUtils.setAvatarUrl(mContext, studentHeadUrl, mBinding.ivIcon);
                mBinding.tvName.setText(studentName + " " + className);
                mBinding.tvCompanyName.setText(companyName);
                if (jsonArray != null) {
                    // Converts the array to its JSON string and parses that into ChildDetectBean
                    // objects.
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildDetectBean.class));
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getIntValue("code") == 201) {
                list.clear();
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
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(view -> getSelectTime());
    }

    /**
     * 体温记录列表的RecyclerView
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ChildDetectBean, ItemChildDetectBinding>(mContext, list, R.layout.item_child_detect) {
            @Override
            public void convert(ItemChildDetectBinding holder, ChildDetectBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Rows show a 1-based number, so position 0 displays 1.
                holder.setIndex(position + 1);
                holder.layoutOpenWarning.setOnClickListener(view -> {
                    // Sends the inverted flag first, then flips the same value in the list and
                    // redraws, so the row changes right away.
                    model.updateWarning(!item.isIsOpenWarning(), item.getId());
                    list.get(position).setIsOpenWarning(!item.isIsOpenWarning());
                    notifyDataSetChanged();
                    // Only when the shown day still equals the date extra is WARNING_EDIT_CODE
                    // posted; ClassDetectActivity.dealWithAction answers it by reloading its
                    // report.
                    if (getIntent().getStringExtra("date").equals(date)) {
                        postEvent(Constants.WARNING_EDIT_CODE);
                    }
                });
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
            // Splits on '-' and parses the first three parts, so date must be numeric
            // year-month-day like the yyyy-MM-dd strings the picker writes; any other shape
            // throws.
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
            model.getRecordByStudentId(this.date, studentId);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvTime.dismiss());
            // returnData makes the picker run the select callback above; tv_qx only dismisses, so
            // cancelling keeps the current day.
            v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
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
        return R.layout.activity_child_detect;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
