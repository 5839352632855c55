/*
 * Shows the morning check list of one class for a chosen day, starting from today. When
 * DataUtils.getIdentity() is 1 the class id comes from the intent, otherwise from
 * DataUtils.getClassId(). Each pull-to-refresh asks the view model for that class and date, and
 * the observer rebuilds the shared list on success. A row's details button opens
 * ChildCheckDetailsActivity with the student's id, name, avatar and the current date, and picking
 * a different date stores it and restarts the refresh.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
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
import com.zy.gardener.bean.ChildListCheckBean;
import com.zy.gardener.databinding.ActivityChildListCheckBinding;
import com.zy.gardener.databinding.ItemChildListCheckBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ChildListCheckModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChildListCheckActivity extends BaseActivity<ActivityChildListCheckBinding, ChildListCheckModel> {
    TimePickerView pvTime;
    /**
     * Set to today in initData, so getSelectTime always parses this field rather than falling
     * back.
     */
    private String date = "";
    private ChildListCheckModel model;
    private List<ChildListCheckBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Class id sent with every request; where it comes from depends on the identity check in
     * initData.
     */
    private int id;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Created before initViewModel, which only returns it.
        model = ViewModelProviders.of(this).get(ChildListCheckModel.class);
    }

    @Override
    public ChildListCheckModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {

        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);

        String name = getIntent().getStringExtra("className");
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");

        // Identity 1 reads the class from the intent, defaulting to 0; any other identity uses the
        // stored class id.
        if (DataUtils.getIdentity() == 1) {
            id = getIntent().getIntExtra("id", 0);
        } else {
            id = DataUtils.getClassId();
        }

        initToolBar(mBinding.tbg.toolbar,  name+ getString(R.string.tool_check));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();


        model.getData().observe(this, result -> {
            mBinding.refreshLayout.finishRefresh();

            // The list is cleared only on success, so an error keeps the previous rows and only
            // shows the message.
            if (result.getIntValue("code") == 200) {
                list.clear();
                JSONArray array = result.getJSONArray("data");
                if (array != null)
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ChildListCheckBean.class));
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

                adapter.notifyDataSetChanged();
            } else {
                show(result.getString("msg"));
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hidden while loading; the observer shows it again when the result is empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getClassMorningCheckInfo(id, date);

        });

        mBinding.tbg.item1.setOnClickListener(v -> getSelectTime());
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<ChildListCheckBean, ItemChildListCheckBinding>(mContext, list, R.layout.item_child_list_check) {
            @Override
            public void convert(ItemChildListCheckBinding holder, ChildListCheckBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The listener reads the date field when clicked, so the details open for
                // whichever date is selected at that moment.
                holder.tvDetails.setOnClickListener(v -> startActivity(new Intent(mContext, ChildCheckDetailsActivity.class)
                        .putExtra("studentId", item.getStudentId()).putExtra("date", date)
                        .putExtra("name", item.getStudentName()).putExtra("icon", item.getStudentHeadUrl())));
            }
        };
        mBinding.reView.setAdapter(adapter);
    }


    /**
     * 选择时间
     */
    private void getSelectTime() {

        int defYear = DateUtils.getDate()[0];
        int defMonth = DateUtils.getDate()[1];
        int defDay = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            // Splits the yyyy-MM-dd field into year, month and day for the picker's starting
            // position.
            String[] s = date.split("-");
            defYear = Integer.parseInt(s[0]);
            defMonth = Integer.parseInt(s[1]);
            defDay = Integer.parseInt(s[2]);
        }

        pvTime = new TimePickerBuilder(mContext, (date, v) -> { // 选中事件回调
            String selectDate = DateUtils.formatDate(date, "yyyy-MM-dd");

            // The same day is ignored. A new day is stored before autoRefresh so that the refresh
            // listener sends it.
            if (!selectDate.equals(this.date)) {
                this.date = selectDate;
                mBinding.refreshLayout.autoRefresh();


            }
        }).setTitleText("选择时间")
                .setLineSpacingMultiplier(2.0f)// 行间距
                .setContentTextSize(20)//字体大小
                .setType(new boolean[]{true, true, true, false, false, false}).setDate(DateUtils.getCalendar(defYear, defMonth, defDay)) // 如果不设置的话，默认是系统时间
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//起始终止年月日设定
                .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        pvTime.show();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_child_list_check;
    }

    @Override
    public int initVariableId() {
        return 11;
    }
}
