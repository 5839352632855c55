/*
 * Shows a company-wide morning check summary for one day, with today as the starting date. Each
 * successful response is parsed into a PrincipalReportBean and handed to the layout through data
 * binding. The calendar icon opens a date picker, and a new date triggers a new request. The
 * checklist button opens ExaminationListActivity for whichever date is currently selected.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.bean.PrincipalReportBean;
import com.zy.gardener.databinding.ActivityPrincipalReportBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.PrincipalReportModel;

import java.util.Date;

public class PrincipalReportActivity extends BaseActivity<ActivityPrincipalReportBinding, PrincipalReportModel> {
    TimePickerView pvTime;
    private String date;
    private PrincipalReportModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is created here because initViewModel returns this field, so init has to come
        // first.
        model = ViewModelProviders.of(this).get(PrincipalReportModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_principal_report;
    }

    @Override
    public int initVariableId() {
        return 56;
    }

    @Override
    public PrincipalReportModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_check));

        // The date field is shared by the request, the picker's starting value and the checklist
        // Intent.
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        model.getAdmissionByCompanyId(date);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            //请求成功
            if (jsonObject.getIntValue("code") == 200) {
                // The "data" object is serialized back to text and parsed into the bean; setBean
                // then lets the layout read its fields directly.
                PrincipalReportBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), PrincipalReportBean.class);
                mBinding.setBean(bean);
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            getSelectTime();
        });
        mBinding.tvChecklist.setOnClickListener(v -> {
            // Passes the selected date rather than today, so the list matches the summary on
            // screen.
            startActivity(new Intent(mContext, ExaminationListActivity.class)
                    .putExtra("date", date)
            );
        });
    }

    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        // date is set in initData, so after startup the picker opens on the selected day, split
        // from its "yyyy-MM-dd" form.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String format = DateUtils.formatDate(date, "yyyy-MM-dd");
            // A new request is sent only when the picked day differs from the current one; the
            // callback's date parameter shadows the field, so the field is reached through
            // this.date.
            if (!format.equals(this.date)) {
                this.date = format;
                model.getAdmissionByCompanyId(this.date);
            }
        })
                .setTitleText("选择时间")
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }
}
