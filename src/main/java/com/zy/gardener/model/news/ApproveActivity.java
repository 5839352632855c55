/*
 * Lists received notices of one type, read from the type extra, with pull-to-refresh and paging.
 * Refresh resets currentPage to 1 and load-more bumps it before calling getRecipientNotice. Each
 * reply arrives on getData, where page 1 replaces the list and later pages append. A failed
 * load-more rolls the page back so it can be retried. Tapping a row marks it read once and opens a
 * screen chosen by the same type.
 */
package com.zy.gardener.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.bean.UnreadMessageBean;
import com.zy.gardener.databinding.ActivityApproveBinding;
import com.zy.gardener.databinding.ItemApproveBinding;
import com.zy.gardener.model.approve.ApproveListActivity;
import com.zy.gardener.model.notice.InternalNotificationActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class ApproveActivity extends BaseActivity<ActivityApproveBinding, NewsModel> {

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
        // Defaults to 3. The title shows approve for 3, gift exchange for 4 and the prompt-message
        // text for any other value. The type also goes into each request and each row binding.
        type = getIntent().getIntExtra("type",3);
        initToolBar(mBinding.tbg.toolbar, type == 3 ? getString(R.string.approve) : type == 4 ? getString(R.string.tool_gift_exchange) : getString(R.string.prompt_message));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this,jsonObject -> {
            // currentPage at reply time decides between replacing and appending and which spinner
            // to stop. This holds because the listeners set it before each request.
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
                    // Load-more stays on only after a full page: if pageSize were 10, a reply of 7
                    // items turns it off. A null data array leaves the list and the flag as they
                    // were.
                    mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
                }
            } else {
                // Undo the increment from load-more so the next attempt asks for the same page;
                // page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                show(jsonObject.getString("msg"));
            }
            // Recomputed after every reply, failed ones included.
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
            model.getRecipientNotice(type,currentPage);
        });
        // Pre-increment: from page 1 the request asks for page 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getRecipientNotice(type,++currentPage));

        adapter.setOnItemClickListener((parent, view, position) -> {
            // A reserved1 of 0 marks an unread item. The read call is sent and the flag set
            // locally, so later taps on the same row do not send it again.
            if (list.get(position).getReserved1() == 0) {
                model.getReadNotice(list.get(position).getId());
                list.get(position).setReserved1(1);
                adapter.notifyDataSetChanged();
            }
            if (type == 3) {
                // Type 3 opens the approval list with the classId from the row's newsMessage.
                mContext.startActivity(new Intent(mContext, ApproveListActivity.class).putExtra("classId", list.get(position).newsMessage().getClassId()));
            } else if (type == 4){
                // Type 4 ignores the row and passes the class id from DataUtils, widened to long.
                startActivity(new Intent(mContext, com.zy.gardener.model.giftredemption.GiftRedemptionActivity.class).putExtra("classId", (long) DataUtils.getClassId()));
            } else if (type == 5) {
                // Type 5 parses the row's content as JSON, takes its noticeMap object and converts
                // it to a NoticeBean passed as the item extra. Any other type only marks the row
                // read.
                NoticeBean noticeBean = JSONObject.parseObject(JSON.parseObject(list.get(position).getContent()).getJSONObject("noticeMap").toJSONString(),NoticeBean.class);
                startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item",noticeBean));
            }
        });
    }

    private List<UnreadMessageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private int type = 3;
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.reView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<UnreadMessageBean, ItemApproveBinding>(mContext, list, R.layout.item_approve) {
            @Override
            public void convert(ItemApproveBinding holder, UnreadMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The row also gets the screen type, so one item layout serves every type.
                holder.setType(type);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * One-based page number shared by the two listeners and the observer.
     */
    private int currentPage = 1;
    @Override
    public int initContentView() {
        return R.layout.activity_approve;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
