/*
 * Shows task search results in a pull-to-refresh list that loads further pages on demand. Search
 * events handled in dealWithAction set the query and trigger a refresh. The refresh and load-more
 * listeners request a page through the view model, and the observer in initViewObservable merges
 * each reply into the shared list that the adapter renders. The page counter current is shared by
 * the listeners and the observer; when it is 1 the observer replaces the list, and on any other
 * page it appends.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.BoosterTaskBean;
import com.zy.gardener.databinding.FragmentSearchBinding;
import com.zy.gardener.databinding.ItemSearchTaskBinding;
import com.zy.gardener.model.task.TaskDetailsActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchTaskFragment extends BaseFragment<FragmentSearchBinding, BoosterTaskViewModel> {

    /**
     * Null until initRecyclerView runs, which is why dealWithAction checks it before use.
     */
    private BaseAdapter adapter;
    private BoosterTaskViewModel model;
    /**
     * Handed to the adapter by reference, so it is changed in place and followed by a
     * notifyDataSetChanged call rather than replaced.
     */
    private List<BoosterTaskBean> list = new ArrayList<>();
    /**
     * One-based page number: reset to 1 on refresh, raised on load more, and lowered again by the
     * observer when a later page fails.
     */
    private int current = 1;
    /**
     * Current search text; when it is empty, refresh clears the list instead of querying.
     */
    private String content = "";

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }


    @Override
    public int initVariableId() {
        return 74;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(BoosterTaskViewModel.class);
    }

    @Override
    public BoosterTaskViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Load more stays off until a full page arrives, because only the observer turns it back
        // on.
        mBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 is a fresh search, so old results are dropped before anything is added; other
            // pages only end the load-more animation.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            // A failed later page undoes the load-more increment so that the next attempt asks for
            // the same page; for example, a failed page 3 sets current back to 2, and the next
            // load more requests 3 again.
            if (jsonObject.getIntValue("code") != 200 && current > 1) {
                current--;
            }
            if (jsonObject.getIntValue("code") == 200) {
                // The reply holds two arrays of groups, each group with its own task list; items
                // from "end" are marked with current status 1, while items from "ing" keep their
                // parsed status.
                JSONArray array1 = jsonObject.getJSONObject("data").getJSONArray("ing");
                JSONArray array = jsonObject.getJSONObject("data").getJSONArray("end");
                int totalCount = 0;
                if (array1 != null) {
                    for (int i = 0; i < array1.size(); i++) {
                        JSONArray array2 = array1.getJSONObject(i).getJSONArray("list");
                        list.addAll(JSONArray.parseArray(array2.toJSONString(), BoosterTaskBean.class));
                        totalCount += array2.size();
                    }
                }
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONArray array2 = array.getJSONObject(i).getJSONArray("list");
                        for (int j = 0; j < array2.size(); j++) {
                            BoosterTaskBean bean = JSONObject.parseObject(array2.getJSONObject(j).toJSONString(), BoosterTaskBean.class);
                            bean.setCurrentStatus(1);
                            list.add(bean);
                            totalCount += 1;
                        }
                    }
                }
                // Tasks from both arrays count; only an exact full page, for example 10 tasks with
                // a page size of 10, leaves load more on.
                mBinding.refreshLayout.setEnableLoadMore(totalCount == Constants.pageSize);
            } else if (jsonObject.getIntValue("code") != 201) {
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }


    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        HashMap<String, Object> object = (HashMap<String, Object>) event.object;
        if (Constants.HOME_SEARCH_CODE == event.action) {
            int code = (int) object.get("code");
            content = object.get("content").toString();
            // Code 1 starts a new search through autoRefresh, which fires the refresh listener;
            // code 2 clears the results and hides the empty view without sending a request.
            if (code == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (code == 2) {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // With no query there is nothing to fetch and no reply will reach the observer, so the
            // refresh animation is ended here.
            if (TextUtils.isEmpty(content)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                model.getUserTaskPage(content, current, 2, 0, 0L);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getUserTaskPage(content, current, 2, 0, 0L);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<BoosterTaskBean, ItemSearchTaskBinding>(mContext, list, R.layout.item_search_task) {
            @Override
            public void convert(ItemSearchTaskBinding holder, BoosterTaskBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Opens the task details screen with the task id passed under "userTaskId".
                holder.layoutContent.setOnClickListener(v -> startActivity(new Intent(mContext, TaskDetailsActivity.class)
                        .putExtra("userTaskId", item.getId())
                ));
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
}
