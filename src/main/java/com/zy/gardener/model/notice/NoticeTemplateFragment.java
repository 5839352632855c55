/*
 * Shows one category of notice templates in a two-column grid, paged through the refresh layout.
 * The category index comes in the arguments from getInstance and is sent with each getNewsTemplate
 * request. Responses arrive through the observed LiveData and fill the list the adapter shows.
 * Tapping a template opens NoticePreviewActivity with it, unless Utils.showNoSubscriptionDialog
 * returns false.
 */
package com.zy.gardener.model.notice;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.bean.NoticeTemplateBean;
import com.zy.gardener.databinding.FragmentNoticeTemplateBinding;
import com.zy.gardener.databinding.ItemNoticeTemplateBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NoticeTemplateModel;

import java.util.ArrayList;
import java.util.List;

public class NoticeTemplateFragment extends BaseFragment<FragmentNoticeTemplateBinding, NoticeTemplateModel> {

    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    private NoticeTemplateModel model;
    private int current = 1;
    private int type = 1;
    private List<NoticeTemplateBean> list = new ArrayList<>();

    /**
     * Stores the category index in the fragment arguments, which survive recreation, and initData
     * reads it from there.
     */
    public static NoticeTemplateFragment getInstance(int index) {
        NoticeTemplateFragment fragment = new NoticeTemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to this fragment, so each tab keeps its own model and data.
        model = ViewModelProviders.of(this).get(NoticeTemplateModel.class);
    }

    @Override
    public NoticeTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        type = getArguments().getInt("index");

        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Page 1 replaces the list, and later pages append to it.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }

            // Only code 200 counts as success. On failure, a load-more page number is stepped back
            // so the same page is retried.
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), NoticeTemplateBean.class));
                    // Load-more stays on only while pages come back full.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else {
                if (current > 1) {
                    current--;
                }
                show(object.getString("msg"));
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // The literal 1 equals current, which was just reset.
            model.getNewsTemplate(1, type);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getNewsTemplate(current, type);
        });

        // Relies on the adapter built in initRecyclerView, which initData calls.
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The preview opens only when the subscription check returns true.
            if (!Utils.showNoSubscriptionDialog(mActivity)) {
                return;
            }
            startActivity(new Intent(mContext, NoticePreviewActivity.class).putExtra("item", list.get(position)));
        });
    }

    //初始化RecyclerView
    public void initRecyclerView() {

        decoration = new SpacesItemDecoration(10);
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        adapter = new BaseAdapter<NoticeTemplateBean, ItemNoticeTemplateBinding>(getActivity(), list, R.layout.item_notice_template) {
            @Override
            public void convert(ItemNoticeTemplateBinding holder, NoticeTemplateBean item, final int position) {
                super.convert(holder, item, position);

                ImageUtils.loadImage(mContext, item.getUrl(), holder.ivIcon, R.drawable.default_template, 6);
                holder.tvTitle.setText(item.getTitle());
            }
        };
        mBinding.reView.addItemDecoration(decoration);
        mBinding.reView.setAdapter(adapter);

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_notice_template;
    }

    @Override
    public int initVariableId() {
        return 51;
    }
}
