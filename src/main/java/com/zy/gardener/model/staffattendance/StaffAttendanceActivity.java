/*
 * Staff attendance list screen. init fetches StaffAttendanceModel from ViewModelProviders, and
 * initViewModel returns that same field, so it yields null if called before init. initData titles
 * the toolbar, sets the search icon, and fills a vertical list with a BaseAdapter over
 * DataUtils.getUrl(10) using item_staff_attendance rows.
 */
package com.zy.gardener.model.staffattendance;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.databinding.ActivityStaffAttendanceBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.StaffAttendanceModel;

/**
 * Description: 员工考勤
 */
public class StaffAttendanceActivity extends BaseActivity<ActivityStaffAttendanceBinding, StaffAttendanceModel> {
    private StaffAttendanceModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // ViewModelProviders.of(this) keeps the model for this activity across configuration
        // changes, so a rotation reuses the same instance.
        model = ViewModelProviders.of(this).get(StaffAttendanceModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_staff_attendance;
    }

    @Override
    public int initVariableId() {
        return 65;
    }

    @Override
    public StaffAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,getString(R.string.tool_staff_attendance));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter adapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10),R.layout.item_staff_attendance);
        mBinding.reView.setAdapter(adapter);


    }

}
