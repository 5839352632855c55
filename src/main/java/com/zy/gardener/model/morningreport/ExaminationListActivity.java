/*
 * Lists abnormal morning-check entries for one day, with no pull-to-refresh. The day comes from
 * the "date" extra, and initData requests model.getMcAbnormalList(date) directly. The observer
 * replaces the list contents and toggles the no-data view. The toolbar's item1 opens a
 * year-month-day picker, and only a day different from the stored one triggers a new request.
 */
package com.zy.gardener.model.morningreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ExaminationListBean;
import com.zy.gardener.databinding.ActivityExaminationListBinding;
import com.zy.gardener.databinding.ItemExaminationListBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.ExaminationListModel;

import java.util.ArrayList;
import java.util.List;

public class ExaminationListActivity extends BaseActivity<ActivityExaminationListBinding, ExaminationListModel> {
    private ExaminationListModel model;
    private BaseAdapter adapter;
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged sees the new rows.
     */
    private List<ExaminationListBean> list = new ArrayList<>();
    TimePickerView pvTime;
    private String date;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model is fetched here and handed back by initViewModel instead of being looked
        // up there.
        model = ViewModelProviders.of(this).get(ExaminationListModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_examination_list;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public ExaminationListModel initViewModel() {
        // Returns the instance assigned in init; no new provider lookup happens.
        return model;
    }

    @Override
    public void initData() {
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.examination_list));
        date = getIntent().getStringExtra("date");
        mBinding.tvCompanyName.setText(DataUtils.getCompanyName());
        // The only request made at startup. Later requests come only from the picker callback.
        model.getMcAbnormalList(date);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取晨检异常列表数据
        model.getData().observe(this, object -> {
            // Cleared before branching, so an error response shows an empty list along with the
            // message.
            list.clear();
            if (object.getIntValue("code") == 200) {
                JSONArray data = object.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), ExaminationListBean.class));
                }
            } else {
                // Any code other than 200, including 201, shows the server message here.
                show(object.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            getSelectTime();
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ExaminationListBean, ItemExaminationListBinding>(mContext, list, R.layout.item_examination_list) {
            @Override
            public void convert(ItemExaminationListBinding binding, ExaminationListBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * 筛选弹出框
     */
    private void getSelectTime() {
        int startYear = DateUtils.getDate()[0];
        int startMonth = DateUtils.getDate()[1];
        int startDay = DateUtils.getDate()[2];
        // date is null if the extra was absent. The picker then starts at DateUtils.getDate().
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            startYear = Integer.parseInt(split[0]);
            startMonth = Integer.parseInt(split[1]);
            startDay = Integer.parseInt(split[2]);
        }
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The callback parameter date shadows the field, so the stored value is read through
            // this.date.
            String time = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Skips the request when the same day is confirmed again. Choosing the day already
            // shown sends nothing, while any other day stores it and reloads.
            if (!time.equals(this.date)) {
                this.date = time;
                model.getMcAbnormalList(time);
            }
        }).setTitleText("选择时间")
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(startYear, startMonth, startDay))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1)
                        , DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Uses the library's default layout with a title, so confirm and cancel work without
        // manual wiring. It is rebuilt on each tap and limited to days up to DateUtils.getDate().
        pvTime.show();
    }
}
