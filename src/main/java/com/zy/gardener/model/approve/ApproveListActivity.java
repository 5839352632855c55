/*
 * Shows the leave applications of a class that still await approval, and lets the user agree to or
 * refuse each one. Refresh calls getNotApprovedApply, and the getData observer rebuilds the whole
 * list each time, with no paging. The Agree and Refuse buttons on a row open a confirmation
 * dialog. Confirming sends leaveApproval, and the getIndex observer then removes the matching row.
 * The toolbar's right button opens ApprovalRecordActivity with the same classId.
 */
package com.zy.gardener.model.approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ApproveListBean;
import com.zy.gardener.databinding.ActivityApproveListBinding;
import com.zy.gardener.databinding.ItemApproveListBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ApproveListModel;

import java.util.ArrayList;
import java.util.List;

public class ApproveListActivity extends BaseActivity<ActivityApproveListBinding, ApproveListModel> {

    private ApproveListModel model;
    private BaseAdapter adapter;
    private List<ApproveListBean> list = new ArrayList<>();
    private int classId;
    private int currenPosition = 0;
    /**
     * Leave id of the approval that is in flight, used to find its row when the result arrives.
     */
    private int currenLeaveId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ApproveListModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_approve_list;
    }

    @Override
    public ApproveListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.approve), getString(R.string.approval_record));

        classId = getIntent().getIntExtra("classId", 0);
        // An absent extra reads as 0, and then the class id stored in DataUtils is used instead.
        if (classId == 0) {
            classId = DataUtils.getClassId();
        }

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, (jsonObject) -> {
            // The spinner is stopped before the code is checked, so it ends on success and on
            // failure alike.
            mBinding.refreshLayout.finishRefresh();

            // Clearing happens before the result is checked, so a failed refresh leaves an empty
            // list and shows the no-data view rather than stale rows.
            list.clear();
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                // Here data is the array itself, unlike the record endpoint, which nests it under
                // data.list.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ApproveListBean.class));
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                show(jsonObject.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });

        // Receives the result of leaveApproval. On failure the list is left untouched and only the
        // failure text is shown.
        model.getIndex().observe(this, (jsonObject) -> {

            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                // The row is found by the leave id of the confirmed request, so a refresh or
                // reorder while the request was pending does not affect which row is removed.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getLeaveId() == currenLeaveId) {
                        list.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                show("审批成功");
            } else {
                show("审批失败");
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {
            // Opens the same detail screen as the record list, keyed by the row's leaveId.
            startActivity(new Intent(mContext, LeaveApplicationActivity.class).putExtra("leaveId", list.get(position).getLeaveId()));
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getNotApprovedApply(classId);
        });
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Passes the resolved classId, including the DataUtils fallback, so the record screen
        // queries the same class.
        startActivity(new Intent(mContext, ApprovalRecordActivity.class).putExtra("classId", classId));
    }

    public void initRecyclerView() {
        //创建并设置Adapter
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ApproveListBean, ItemApproveListBinding>(mContext, list, R.layout.item_approve_list) {
            @Override
            public void convert(ItemApproveListBinding holder, ApproveListBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);

                // Each bind captures the current item, so Refuse sends auditStatus 3 and Agree
                // sends 2 for that row's leaveId. The prompt text is built from the item's name.
                holder.tvRefuse.setOnClickListener((v) -> {
                    getPromptDialog(3, item.getLeaveId(), position, "拒绝" + item.getName());
                });
                holder.tvAgree.setOnClickListener((v) -> {
                    getPromptDialog(2, item.getLeaveId(), position, "同意" + item.getName());
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    private void getPromptDialog(int auditStatus, int leaveId, int position, String msg) {
        // The position is stored before the dialog opens. The leave id is stored on confirm,
        // because the result observer reads it instead of receiving it.
        currenPosition = position;
        // The request is sent only from the confirm callback, so dismissing the dialog sends
        // nothing and leaves currenLeaveId unchanged.
        showDialog("提示", "是否" + msg + "的请假申请", "确定", 0, (v1) -> {
            CustomDialog.reset();
            currenLeaveId = leaveId;
            model.leaveApproval(auditStatus, leaveId);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are shown from this activity through showDialog and CustomDialog, so the dialog
        // library is unloaded once the activity is destroyed.
        BaseDialog.unload();
    }
}
