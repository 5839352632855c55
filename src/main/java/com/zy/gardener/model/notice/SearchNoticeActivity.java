/*
 * Searches notices by title with paged loading, using refresh for page 1 and load-more for the
 * following pages. The refresh and load-more listeners set the shared page counter `current` and
 * send a request to the view model. The identity from DataUtils decides which of the two request
 * methods is called. A single observer handles every response: it uses `current` to tell a first
 * page from a later one, merges the results into `list`, and updates the load-more flag and the
 * empty view. Clicking a result opens the notice detail and marks the entry read in the local
 * list.
 */
package com.zy.gardener.model.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemSearchNoticeBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知搜索
 */
public class SearchNoticeActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, NoticeFragmentViewModel> {

    private NoticeFragmentViewModel model;
    private BaseAdapter adapter;
    /**
     * This list backs the adapter. The observer, the clear actions and the read-marking click
     * handler all change it in place.
     */
    private List<NoticeBean> list = new ArrayList<>();
    /**
     * Page number of the request in flight, starting at 1. The observer reads it to decide whether
     * to replace the list or append to it.
     */
    private int current = 1;

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public int initVariableId() {
        return 47;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = ViewModelProviders.of(this).get(NoticeFragmentViewModel.class);
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();

        // Load-more stays off until a response shows a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // After a notice is deleted elsewhere, the results are cleared and a refresh is started so
        // page 1 is fetched again for the current text.
        if (event.action == Constants.DELETE_NOTICE_CODE) {
            list.clear();
            adapter.notifyDataSetChanged();

            mBinding.layoutSearchbg.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, jsonObject -> {
            // Page 1 replaces the list and ends the refresh animation. Later pages are appended
            // and end the load-more animation.
            if (current == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }

            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), NoticeBean.class));

                    // Load-more is offered only when a page came back full. A page shorter than
                    // Constants.pageSize is treated as the last page.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                } else {
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                }

                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

                adapter.notifyDataSetChanged();
            } else if (jsonObject.getIntValue("code") == 201) {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // On failure the counter is rolled back, so the next load-more asks for the same
                // page again instead of skipping it.
                if (current > 1) {
                    current--;
                }

                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search always starts from page 1. Blank input clears the results without
                // sending a request.
                current = 1;
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // autoRefresh starts the refresh cycle, and the refresh listener below reads
                    // the text again and sends the request.
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }

                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Returning true consumes the search action.
                return true;
            }
            return false;
        });

        //截断删除数据
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);

            list.clear();
            adapter.notifyDataSetChanged();

            // Emptying the text also hides the delete button, through afterTextChanged below.
            mBinding.layoutSearchbg.edContent.setText("");
        });

        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());

        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);

            current = 1;
            String title = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            // With no title, no request is sent and no response arrives, so the refresh is
            // finished here.
            if (TextUtils.isEmpty(title)) {
                list.clear();
                adapter.notifyDataSetChanged();

                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                // Identity 1 uses getNewsNotice. Every other identity uses getTeacherNewsNotice.
                if (DataUtils.getIdentity() == 1) {
                    model.getNewsNotice(title, current, "0", "0", "0");
                } else {
                    model.getTeacherNewsNotice(title, current, "0");
                }
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request. The observer lowers it again if the
            // response reports an error.
            current++;
            String title = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice(title, current, "0", "0", "0");
            } else {
                model.getTeacherNewsNotice(title, current, "0");
            }
        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<NoticeBean, ItemSearchNoticeBinding>(mContext, list, R.layout.item_search_notice) {
            @Override
            public void convert(ItemSearchNoticeBinding holder, NoticeBean item, int position) {
                super.convert(holder, item, position);

                holder.setItem(item);
                holder.executePendingBindings();
                holder.layoutBg.setOnClickListener(v -> {
                    // The clicked NoticeBean is passed to the detail screen as the "item" extra.
                    startActivity(new Intent(SearchNoticeActivity.this.mContext, InternalNotificationActivity.class).putExtra("item", item));

                    // Unread entries are marked read only in the local list, so the row updates
                    // without a new request.
                    if (item.getIsRead() == 0) {
                        SearchNoticeActivity.this.list.get(position).setIsRead(1);
                        SearchNoticeActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }
}
