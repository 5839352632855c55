/*
 * Lists notice search results for a query that arrives as an Event. A search event stores the
 * query text and then either clears the list (code 2) or starts a refresh (code 1). A refresh
 * resets the page to 1 and calls one of two ViewModel queries, chosen by DataUtils.getIdentity;
 * load-more asks for the next page. The single observer replaces the list for page 1 and appends
 * for later pages. It turns load-more on only when a full page came back.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.databinding.FragmentSearchBinding;
import com.zy.gardener.databinding.ItemSearchNoticeBinding;
import com.zy.gardener.model.notice.InternalNotificationActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchNoticeFragment extends BaseFragment<FragmentSearchBinding, NoticeFragmentViewModel> {
    private NoticeFragmentViewModel model;
    private BaseAdapter adapter;

    private List<NoticeBean> list = new ArrayList<>();

    /**
     * The page counter starts at 1. The observer reads it to choose between replacing and
     * appending, so it must be set before each request is sent.
     */
    private int current = 1;
    /**
     * The current query text. When it is empty, a refresh clears the list and finishes without any
     * request.
     */
    private String content = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NoticeFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Load-more stays off until a reply returns a full page.
        mBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), NoticeBean.class));
                    // A page shorter than Constants.pageSize means nothing is left to fetch, so
                    // load-more is switched off.
                    mBinding.refreshLayout.setEnableLoadMore(data.size() == Constants.pageSize);
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                if (current > 1) {
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();

            // The empty view follows the list size after every reply, including 201 and error
            // replies.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The cast runs before the action check, so every event this fragment receives must carry
        // a HashMap. A search event needs an Integer under "code" and a non-null "content".
        HashMap object = (HashMap) event.object;
        //搜索
        if (Constants.HOME_SEARCH_CODE == event.action) {
            int strong = (int) object.get("code");
            content = object.get("content").toString();
            if (strong == 2) {
                list.clear();
                // adapter exists only after initRecyclerView has run, so this check skips the view
                // update before then. list is still cleared either way.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            } else if (strong == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                // autoRefresh fires the refresh listener below, which sends the actual request.
                mBinding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            if (TextUtils.isEmpty(content)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
                return;
            }
            // Identity 1 uses getNewsNotice with three extra "0" arguments; every other identity
            // uses getTeacherNewsNotice with one.
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice(content, current, "0", "0", "0");
            } else {
                model.getTeacherNewsNotice(content, current, "0");
            }

        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request and is lowered again on an error reply.
            current++;
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice(content, current, "0", "0", "0");
            } else {
                model.getTeacherNewsNotice(content, current, "0");
            }
        });
        // The NoticeBean itself is sent as the "item" extra, so it must be Serializable or
        // Parcelable for putExtra to accept it.
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", list.get(position))));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over the same list that the observer and the search events change.
        adapter = new BaseAdapter<NoticeBean, ItemSearchNoticeBinding>(mContext, list, R.layout.item_search_notice) {
            @Override
            public void convert(ItemSearchNoticeBinding holder, NoticeBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
}
