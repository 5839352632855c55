/*
 * Shows the details of one leave application. It reads leaveId from the intent, asks
 * LeaveApplicationModel to load that record, and observes the model's data, showing the bean's
 * message whenever it is not empty. Both list screens open it with a leaveId extra.
 */
package com.zy.gardener.model.approve;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivityLeaveApplicationBinding;
import com.zy.gardener.viewmodel.LeaveApplicationModel;

public class LeaveApplicationActivity extends BaseActivity<ActivityLeaveApplicationBinding,LeaveApplicationModel> {

    private LeaveApplicationModel model;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(LeaveApplicationModel.class);
    }

    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_leave_application;
    }

    @Override
    public LeaveApplicationModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.leave_application));

        // Defaults to 0 when the extra is missing, and the request is still sent with that value.
        int leaveId = getIntent().getIntExtra("leaveId",0);
        model.getApprovalRecordDetail(leaveId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this,(bean)->{
            // Only a non-empty msg is shown, so a reply without a message shows no message.
            if(!TextUtils.isEmpty(bean.getMsg())){
                show(bean.getMsg());
            }
        });
    }
}
