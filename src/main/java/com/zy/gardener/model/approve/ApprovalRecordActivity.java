/*
 * Shows a paged history of approval records for one class. Pull-to-refresh and load-more both call
 * ApprovalRecordModel.getApprovalRecord, and the observer on model.getData() either replaces or
 * extends the shared list depending on correctPage. The adapter is built over that same list
 * instance, so the observer changes the list and then calls notifyDataSetChanged. The adapter is
 * created in initData through initRecyclerView, and initListener and the observer both use it, so
 * they depend on initData having run first. Tapping a row opens LeaveApplicationActivity for that
 * record's leaveId.
 */
package com.zy.gardener.model.approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ApprovalRecordBean;
import com.zy.gardener.databinding.ActivityApprovalRecordBinding;
import com.zy.gardener.databinding.ItemApprovalRecordBinding;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ApprovalRecordModel;

import java.util.ArrayList;
import java.util.List;

public class ApprovalRecordActivity extends BaseActivity<ActivityApprovalRecordBinding, ApprovalRecordModel> {

    private ApprovalRecordModel model;
    private BaseAdapter adapter;
    private List<ApprovalRecordBean> list = new ArrayList<>();
    /**
     * Page number of the most recent request. The observer replaces the list when it is 1 and
     * appends otherwise. For example, refresh sets 1, a load-more moves it to 2, and a failed page
     * 2 steps it back to 1 so the next load-more asks for page 2 again.
     */
    private int correctPage = 1;
    private int classId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ApprovalRecordModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_approval_record;
    }

    @Override
    public ApprovalRecordModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.approval_record));

        // Defaults to 0 when no extra is given, and is passed unchanged to every page request.
        classId = getIntent().getIntExtra("classId",0);

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, (jsonObject) -> {
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                // Records are read from data.list, while isLastPage comes from the same data
                // object further down.
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                List<ApprovalRecordBean> tempList = new ArrayList<>();
                // A missing list becomes an empty tempList, so a page-1 response without records
                // still clears the old rows.
                if (jsonArray != null) {
                    tempList.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ApprovalRecordBean.class));
                }

                if (correctPage == 1) {
                    list.clear();
                    list.addAll(tempList);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    list.addAll(tempList);
                }

                boolean isLastPage = jsonObject.getJSONObject("data").getBooleanValue("isLastPage");
                // The server's flag alone decides whether load-more stays available, so a short
                // page does not by itself stop paging.
                if (isLastPage) {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }else {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                correctPage--;
                show(jsonObject.getString("msg"));
            }
            // Both spinners are stopped for any non-200 reply, including 201, since the success
            // branch stops only the one that matches the page.
            if (code != 200) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
            // The empty view depends on the accumulated list, not on this page, so an empty page 3
            // after two full pages keeps it hidden.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {

            // The position indexes list directly because the adapter is backed by that same list.
            startActivity(new Intent(mContext, LeaveApplicationActivity.class).putExtra("leaveId",list.get(position).getLeaveId()));

        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty view is hidden while loading; the observer shows it again if the result is
            // empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            correctPage = 1;
            model.getApprovalRecord(correctPage,classId);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, and the observer rolls it back if the
            // request fails.
            correctPage++;
            model.getApprovalRecord(correctPage,classId);
        });
    }

    public void initRecyclerView() {
        //创建并设置Adapter
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the list reference itself, so changes made in the observer are
        // visible to it without passing a copy.
        adapter = new BaseAdapter<ApprovalRecordBean, ItemApprovalRecordBinding>(mContext, list, R.layout.item_approval_record) {
            @Override
            public void convert(ItemApprovalRecordBinding holder, ApprovalRecordBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
