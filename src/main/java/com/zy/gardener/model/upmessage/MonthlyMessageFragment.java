/*
 * Lists one row per month of the selected year, each showing that month's message data against the
 * class's student count. Refreshing or choosing a year from the year-only picker calls
 * getMonthClassCount on the GrowingMessageModel. The getMonthClassData observer then replaces
 * `list` and `total` and redraws the rows. Tapping a row opens GrowingListActivity for that month
 * and class.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.bean.GrowingMessageBean;
import com.zy.gardener.databinding.FragmentMessageBinding;
import com.zy.gardener.databinding.ItemGrowingMessageBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.GrowingMessageModel;

import java.util.ArrayList;
import java.util.Date;

public class MonthlyMessageFragment extends BaseFragment<FragmentMessageBinding, GrowingMessageModel> {
    private GrowingMessageModel model;
    private BaseAdapter adapter;
    /**
     * Student count from the last successful response ("numberOfStudent"); each row gets it
     * through setTotal.
     */
    private int total;
    private ArrayList<GrowingMessageBean> list = new ArrayList<>();
    TimePickerView pvTime;
    /**
     * Always a four-digit year string: "yyyy" is used both in initData and in the picker callback.
     * getSelectTime parses it as an int.
     */
    private String date;
    private int yearIndex = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to the host activity, so this fragment shares classId and the other LiveData with
        // any other component that uses the same activity's GrowingMessageModel.
        model = ViewModelProviders.of(getActivity()).get(GrowingMessageModel.class);
    }

    @Override
    public GrowingMessageModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        date = DateUtils.formatDate(new Date(), "yyyy");
        mBinding.tvDate.setText(date);

        Log.e("zzhy", "initData: " + model.getClassId());
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getMonthClassData().observe(this, response -> {
            // Called before the code check so that the refresh spinner also stops on an error
            // response.
            mBinding.refreshLayout.finishRefresh();
            if (response.getIntValue("code") == 200) {
                // The previous rows are dropped only on success, so an error leaves the old list
                // on screen.
                list.clear();
                total = response.getJSONObject("data").getIntValue("numberOfStudent");

                JSONArray array = response.getJSONObject("data").getJSONArray("message");
                // A missing "message" array leaves the list empty, but `total` is still updated.
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), GrowingMessageBean.class));
                }
                adapter.notifyDataSetChanged();
            } else {
                show(response.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reloads with the current year; the refresh path passes false, while the picker path
            // passes true.
            model.getMonthClassCount(date,model.getClassId().getValue(),false);
        });
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Each row opens the growing list for its own month (yearsOfmonth) in the current
            // class.
            startActivity(new Intent(mContext, GrowingListActivity.class).putExtra("date", list.get(position).getYearsOfmonth()).putExtra("classId",model.getClassId().getValue()));
        });
    }


    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowingMessageBean, ItemGrowingMessageBinding>(mContext, list, R.layout.item_growing_message) {
            @Override
            public void convert(ItemGrowingMessageBinding holder, GrowingMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // `total` is read when a row is bound, so rows pick up a new count only after
                // notifyDataSetChanged.
                holder.setTotal(total);
            }
        };
        mBinding.reView.setAdapter(adapter);
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, GrowingListActivity.class)
                .putExtra("type", model.getIsType().getValue())));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    private void getSelectTime() {
        // The lambda's `date` parameter is the picked Date and shadows the field, so the field is
        // reached through this.date.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // Only the year is kept, for example a picked date in 2023 becomes "2023", and the
            // request is sent for that whole year.
            this.date = DateUtils.formatDate(date, "yyyy");

            mBinding.tvDate.setText(this.date);
            model.getMonthClassCount(this.date,model.getClassId().getValue(),true);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(v12 -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        // returnData fires the time-select callback above with the current wheel
                        // value, so the reload happens before the dialog closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                //year month day hours minute second
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(DateUtils.getCalendar(Integer.parseInt(date), 1, 1))
                //年月日时分秒的范围
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // A new picker is built on each tap, starting from the currently selected year and limited
        // to the range from 1900 to today.
        pvTime.show();
    }
}
