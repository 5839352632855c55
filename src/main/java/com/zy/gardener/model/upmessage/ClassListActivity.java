/*
 * Lists classes page by page in a pull-to-refresh RecyclerView. Tapping a class opens one of six
 * feature screens, chosen by the "type" intent extra. The refresh and load-more listeners ask
 * ClassListModel for the page number held in current. The LiveData observer then merges the JSON
 * reply into list, stops the matching refresh or load-more animation and redraws the adapter. The
 * listeners and the observer share current, which the observer uses to decide whether to clear the
 * list and to roll back a failed page.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.databinding.ActivityClassListBinding;
import com.zy.gardener.databinding.ItemClassBinding;
import com.zy.gardener.model.childattendance.ClassAttendanceActivity;
import com.zy.gardener.model.giftredemption.GiftRedemptionActivity;
import com.zy.gardener.model.notice.NoticeHomeActivity;
import com.zy.gardener.model.photo.PhotoActivity;
import com.zy.gardener.model.task.TaskActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ClassListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级列表
 */
public class ClassListActivity extends BaseActivity<ActivityClassListBinding, ClassListModel> {


    private ClassListModel model;
    private BaseAdapter adapter;
    private List<ChildClassListBean> list = new ArrayList<>();

    /**
     * One-based page number of the latest request. Refresh sets it to 1 and load-more
     * pre-increments it.
     */
    private int current = 1;
    /**
     * Chooses the tap destination. It is read once in initData and defaults to 1 when the extra is
     * absent.
     */
    private int type;

    @Override
    public void init(final Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassListModel.class);
    }

    @Override
    public ClassListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        //使用DataBinding，获取控件的时候不在使用findViewById了
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_class_list));
        initRecyclerView();
        //自动刷新
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 means a refresh, so old rows are dropped and the refresh animation ends. Any
            // later page appends rows and ends the load-more animation.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ChildClassListBean.class));
                    // Only a full page keeps load-more enabled. If pageSize were 10, a reply of 10
                    // rows leaves it on and a reply of 7 turns it off.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                } else {
                    // When data.list is absent, the load-more setting is left unchanged.
                    show("暂无数据");
                }
            } else {
                // Rolls the counter back so the next load-more asks for the same page again. A
                // failed request for page 3 leaves current at 2, and the next ++current asks for 3
                // again; page 1 is never decremented.
                if (current > 1) --current;
                show(jsonObject.getString("msg"));
            }
            // Runs for every outcome, so a failed refresh still redraws the cleared list.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //item点击
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                //班级成长卡列表
                startActivity(new Intent(mContext, GrowingMessageActivity.class)
                        .putExtra("classId", list.get(position).getId()));
            } else if (type == 2) {
                startActivity(new Intent(mContext, GiftRedemptionActivity.class)
                        .putExtra("classId", list.get(position).getId()));
            } else if (type == 3) {
                mContext.startActivity(new Intent(mContext, ClassAttendanceActivity.class)
                        .putExtra("classId", list.get(position).getId())
                        .putExtra("className", list.get(position).getName()));
            } else if (type == 4) {
                mContext.startActivity(new Intent(mContext, PhotoActivity.class)
                        .putExtra("classId", list.get(position).getId())
                        .putExtra("grade", list.get(position).getGrade()));
            } else if (type == 5) {
                mContext.startActivity(new Intent(mContext, TaskActivity.class)
                        .putExtra("classId", list.get(position).getId())
                        .putExtra("grade", list.get(position).getGrade()));
            } else if (type == 6) {
                mContext.startActivity(new Intent(mContext, NoticeHomeActivity.class)
                        .putExtra("classId", list.get(position).getId())
                        .putExtra("grade", list.get(position).getGrade()));
            }
        });
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 tells the observer to clear the list when this reply arrives.
            current = 1;
            model.getClassesPage(current);
        });
        //上拉分页
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getClassesPage(++current));
    }

    //RecyclerView参数设置
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built over the activity's own list object, which the observer fills in place instead of
        // reassigning, so notifyDataSetChanged redraws the current rows.
        adapter = new BaseAdapter<ChildClassListBean, ItemClassBinding>(mContext, list, R.layout.item_class) {
            @Override
            public void convert(ItemClassBinding binding, ChildClassListBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    //设置布局id
    @Override
    public int initContentView() {
        return R.layout.activity_class_list;
    }

    //设置变量id
    @Override
    public int initVariableId() {
        return 16;
    }

}
