/*
 * Shows one child's daily indicator record for a chosen day. initData reads the name, date and
 * student id from the launching Intent, sets the toolbar title and asks the view model for that
 * day. The observer on the model's data binds the first report entry, or binds a blank
 * ChildIndexBean when there is none or the call fails. Tapping the date row opens a year-month-day
 * picker. Confirming a day stores it and repeats the request for the same student.
 */
package com.zy.gardener.model.growthreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.bean.ChildIndexBean;
import com.zy.gardener.databinding.ActivityChildIndexBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.ChildIndexModel;

public class ChildIndexActivity extends BaseActivity<ActivityChildIndexBinding, ChildIndexModel> {
    /**
     * Created in init and returned by initViewModel, so initViewModel yields null if it is called
     * before init.
     */
    private ChildIndexModel model;
    private ChildIndexBean bean;
    /**
     * Expected as "yyyy-MM-dd": getSelectTime splits it on "-" and reads three parts, and the
     * picker callback writes it back in that same pattern.
     */
    private String date = "";
    private String studentId = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ChildIndexModel.class);
    }

    @Override
    public ChildIndexModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("name") + getString(R.string.daily_indicators));
        date = getIntent().getStringExtra("date");
        studentId = getIntent().getStringExtra("studentId");
        studentOneDay();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // A 200 reply with a non-empty report array binds only its first object. A 200 reply
            // with a null or empty array, a 201 reply and every other code all bind a fresh empty
            // bean, so the previous day's values never stay on screen. Only the last case also
            // shows the server message.
            if (object.getIntValue("code") == 200) {
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("report");
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    bean = JSONObject.parseObject(jsonArray.getJSONObject(0).toJSONString(), ChildIndexBean.class);
                    mBinding.setItem(bean);
                } else {
                    mBinding.setItem(new ChildIndexBean());
                }
            } else if (object.getIntValue("code") == 201) {
                mBinding.setItem(new ChildIndexBean());
            } else {
                show(object.getString("msg"));
                mBinding.setItem(new ChildIndexBean());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
    }

    /**
     * 儿童指标-某一天指标数据
     */
    private void studentOneDay() {
        // The label is set before the request, so it already shows the day being fetched while the
        // reply is pending.
        mBinding.tvDate.setText(date);
        model.studentOneDay(date, studentId);
    }

    /**
     * 选择时间
     */
    TimePickerView pvTime;

    private void getSelectTime() {
        // Starts from today's year, month and day from DateUtils.getDate. When a date string is
        // set, its values replace these, so the picker opens on the day being shown.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        // The callback's Date parameter shadows the date field, hence this.date. It formats the
        // pick as "yyyy-MM-dd", updates the label and refetches for the same studentId.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvDate.setText(this.date);
            model.studentOneDay(this.date, studentId);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("选择时间");
                    // Cancel only dismisses. Confirm calls returnData, which hands the selected
                    // time to the builder callback above, then closes. These lambdas read pvTime
                    // when clicked, and by then it holds the built picker.
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_index;
    }

    @Override
    public int initVariableId() {
        return 10;
    }
}
