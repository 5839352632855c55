/*
 * Shows one day's student check counts (total, checked, abnormal), a pass percentage and per-class
 * rows. The day arrives as the "date" extra and is the one piece of state that the refresh
 * listener, the picker and the class taps all read. Data is requested only from the refresh
 * listener, which calls model.getCompanyCheck(date). The LiveData observer then fills the counters
 * and the shared list. Picking a new day rewrites date and restarts the refresh, and tapping a
 * class opens ChildExaminationActivity for that class and day.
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
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.DirectorExaminationBean;
import com.zy.gardener.databinding.ActivityDirectorExaminationBinding;
import com.zy.gardener.databinding.ItemDirectorExaminationBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.DirectorExaminationModel;

import java.util.ArrayList;
import java.util.List;

public class DirectorExaminationActivity extends BaseActivity<ActivityDirectorExaminationBinding, DirectorExaminationModel> {
    private DirectorExaminationModel model;
    private BaseAdapter adapter;
    /**
     * The same list instance backs the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<DirectorExaminationBean> list = new ArrayList<>();
    TimePickerView pvTime;
    /**
     * Expected as a dash-separated year-month-day string, because getSelectTime splits it on "-".
     * It stays null if the extra is missing, and then the picker starts at DateUtils.getDate().
     */
    private String date;

    @Override
    public int initContentView() {
        return R.layout.activity_director_examination;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public DirectorExaminationModel initViewModel() {
        model = ViewModelProviders.of(this).get(DirectorExaminationModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "园所晨检报告");
        date = getIntent().getStringExtra("date");
        mBinding.tvTime.setText(date);
        // Creates the adapter that initListener later uses for its item click listener, so that
        // listener relies on this call having run.
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //园所晨检统计数据
        model.getData().observe(this, object -> {
            // The refresh is finished before any branch, so the spinner stops on success, on 201
            // and on errors alike.
            mBinding.refreshLayout.finishRefresh();
            // Cleared up front so that a non-200 response leaves no stale rows and the no-data
            // view appears.
            list.clear();
            if (object.getIntValue("code") == 200) {
                mBinding.layoutInfoBg.setVisibility(View.VISIBLE);
                JSONObject jsonObject = object.getJSONObject("data");
                int checkStudent = jsonObject.getIntValue("checkStudent");//已检数
                int sumStudent = jsonObject.getIntValue("sumStudent");//总数
                int errorStudent = jsonObject.getIntValue("errorStudent");//异常数
                mBinding.tvSumStudent.setText(sumStudent + "人");
                mBinding.tvCheckStudent.setText(checkStudent + "人");
                mBinding.tvErrorStudent.setText(errorStudent + "人");
                String proportion;
                // Guards the division, because the percentage divides by checkStudent. If either
                // count is zero, the result is "0%".
                if (checkStudent == 0 || sumStudent == 0) {
                    proportion = "0%";
                } else {
                    // The share of checked students without an abnormal result. For example,
                    // checkStudent 40 and errorStudent 2 give (40 - 2) / 40 * 100 = 95.0, shown as
                    // "95.0%".
                    proportion = String.format("%.1f", (((double) checkStudent - (double) errorStudent) / (double) checkStudent) * 100) + "%";
                }
                mBinding.tvProportion.setText(proportion);
                // The "class" array may be absent; null leaves the list empty. It is re-serialized
                // so fastjson can parse it into beans.
                JSONArray data = jsonObject.getJSONArray("class");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), DirectorExaminationBean.class));
                }
            } else if (object.getIntValue("code") == 201) {
            } else {
                // Only codes other than 200 and 201 show the server message. A 201 response passes
                // silently with an empty list, so only the no-data view shows.
                show(object.getString("msg"));
            }
            // Decided after every branch from the list size alone, so it covers success, empty
            // data and errors.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> {
            getSelectTime();
        });

        // The position indexes list directly, which is valid because the adapter was built on this
        // same list.
        adapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, ChildExaminationActivity.class)
                    .putExtra("classId", list.get(position).getClassId())
                    .putExtra("date", date)
                    .putExtra("name", list.get(position).getClassName()));
        });
        //刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The only load request on this screen. It reads the date field at refresh time, so a
            // day picked later takes effect through here.
            model.getCompanyCheck(date);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<DirectorExaminationBean, ItemDirectorExaminationBinding>(mContext, list, R.layout.item_director_examination) {
            @Override
            public void convert(ItemDirectorExaminationBinding binding, DirectorExaminationBean item, int position) {
                super.convert(binding, item, position);
                // executePendingBindings binds the row at once, so a recycled row does not show
                // the previous item's values for a frame.
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void getSelectTime() {
        int startYear = DateUtils.getDate()[0];
        int startMonth = DateUtils.getDate()[1];
        int startDay = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(date)) {
            // Needs three parts. For example, a "yyyy-MM-dd" value gives year, month and day,
            // which are parsed as the picker's start position.
            String[] split = date.split("-");
            startYear = Integer.parseInt(split[0]);
            startMonth = Integer.parseInt(split[1]);
            startDay = Integer.parseInt(split[2]);
        }
        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The callback parameter date shadows the field, so this.date is needed to store the
            // formatted choice.
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(this.date);
            int delay;
            // If a refresh is running, it is finished first and the new autoRefresh is posted 450
            // ms later, so the new load starts after the old one has closed. Otherwise the delay
            // is 0. autoRefresh fires the refresh listener, which loads the new day.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
                delay = 450;
            } else {
                delay = 0;
            }
            new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), delay);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            // A custom layout replaces the picker's default buttons, so title, cancel and confirm
            // are wired by hand here.
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");

            //取消
            v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> pvTime.dismiss());
            //确定
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                // returnData hands the wheel selection to the callback above. Without it, confirm
                // would only close the picker and the date would not change.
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
        // The picker shows only year, month and day columns. It starts at the parsed date and
        // allows days from 1900 up to the value of DateUtils.getDate(). It is attached to the
        // activity's content view and rebuilt on every tap.
        pvTime.show();
    }
}
