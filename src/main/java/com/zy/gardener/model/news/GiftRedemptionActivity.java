/*
 * Lists received notices of fixed type 4 in the item_likes_received row layout, with
 * pull-to-refresh and paging. Refresh sets currentPage to 1, and load-more increments it before
 * calling getRecipientNotice. The getData observer clears the list on page 1 or appends otherwise,
 * then redraws. Rows have no click handling here.
 */
package com.zy.gardener.model.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.UnreadMessageBean;
import com.zy.gardener.databinding.ActivityGiftRedemption2Binding;
import com.zy.gardener.databinding.ItemLikesReceivedBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class GiftRedemptionActivity extends BaseActivity<ActivityGiftRedemption2Binding, NewsModel> {

    private NewsModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NewsModel.class);
    }

    @Override
    public NewsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_gift_exchange));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this,jsonObject -> {
            // currentPage at reply time picks replace or append and which spinner to stop.
            if (currentPage == 1){
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), UnreadMessageBean.class));
                    // Load-more stays enabled only after a full page: if pageSize were 10, a reply
                    // of 4 turns it off. A null data array keeps the previous setting.
                    mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
                }
            } else {
                // Rolls back a failed load-more so the same page is asked for again; page 1 is
                // left at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                show(jsonObject.getString("msg"));
            }
            // The empty view is recomputed after each reply, failed ones included, and hidden
            // again when a refresh starts.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            currentPage = 1;
            model.getRecipientNotice(4,currentPage);
        });
        // Pre-increment: the request carries the new page number, for example 2 after page 1.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getRecipientNotice(4,++currentPage));
    }

    private List<UnreadMessageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.reView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<UnreadMessageBean, ItemLikesReceivedBinding>(mContext, list, R.layout.item_likes_received) {
            @Override
            public void convert(ItemLikesReceivedBinding holder, UnreadMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * One-based page number shared by the listeners and the observer.
     */
    private int currentPage = 1;
    @Override
    public int initContentView() {
        return R.layout.activity_gift_redemption2;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
