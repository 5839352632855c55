/*
 * Shows a paged list of received like notices. Pull-to-refresh resets currentPage to 1 and
 * load-more increments it, and both call model.getRecipientNotice(1, currentPage). The observer on
 * model.getData() then merges each reply into the shared list, which the adapter renders directly.
 * Tapping an item marks it read on the server and locally, and opens photo details when its
 * publish type is 1. The tapped position is kept in index, so a later album-delete event removes
 * that same row.
 */
package com.zy.gardener.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.UnreadMessageBean;
import com.zy.gardener.databinding.ActivityLikesReceivedBinding;
import com.zy.gardener.databinding.ItemLikesReceivedBinding;
import com.zy.gardener.model.photo.PhotoDetailsActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的点赞
 */
public class LikesReceivedActivity extends BaseActivity<ActivityLikesReceivedBinding, NewsModel> {

    /**
     * The adapter is built on this same list instance, so clearing, adding or removing here and
     * then notifying is enough to update the view.
     */
    private List<UnreadMessageBean> list = new ArrayList<>();
    private NewsModel model;
    private BaseAdapter adapter;
    /**
     * Position of the most recently tapped item, read later by dealWithAction to remove that row.
     */
    private int index = 0;
    /**
     * Page requested most recently; the observer treats page 1 as a refresh and any higher page as
     * a load-more.
     */
    private int currentPage = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NewsModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_likes_received;
    }

    @Override
    public int initVariableId() {
        return 39;
    }

    @Override
    public NewsModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.likes_received));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // A page-1 reply replaces the list contents, while later pages are appended to what is
            // already shown.
            if (currentPage == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), UnreadMessageBean.class));
                    // Load-more stays enabled only while full pages arrive; a page with fewer
                    // items than Constants.pageSize disables it, since no further page is
                    // expected.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else {
                // On a failed reply the counter is rolled back so the next load-more asks for the
                // same page again; page 1 is never decremented below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                show(jsonObject.getString("msg"));
            }
            // Evaluated after every reply, so the empty view also appears when a failed refresh
            // has just cleared the list.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.ALBUM_DELETE_SUCCESS_CODE) {
            // the last opened item was deleted
            list.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hides the empty view while a refresh is in flight; the observer decides again once
            // the reply arrives.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            currentPage = 1;
            model.getRecipientNotice(1, currentPage);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            model.getRecipientNotice(1, currentPage);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // A reserved1 value of 0 is treated as unread. Setting it to 1 locally right after the
            // server call stops repeated taps from sending the read request again.
            if (list.get(position).getReserved1() == 0) {
                model.getReadNotice(list.get(position).getId());
                list.get(position).setReserved1(1);
                adapter.notifyDataSetChanged();
            }
            index = position;
            // Only publish type 1 opens a detail screen; other types are just marked read.
            if (list.get(position).newsMessage().getPublishType() == 1) {
                startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                        .putExtra("traceId", list.get(position).newsMessage().getPublishId()));
            }

        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its UnreadMessageBean straight into the item layout through setItem.
        adapter = new BaseAdapter<UnreadMessageBean, ItemLikesReceivedBinding>(mContext, list, R.layout.item_likes_received) {
            @Override
            public void convert(ItemLikesReceivedBinding holder, UnreadMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
