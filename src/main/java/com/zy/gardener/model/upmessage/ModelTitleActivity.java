/*
 * Lists template titles and opens ModelContentActivity for the title the user picks. initData
 * builds the adapter and turns on auto-refresh, whose refresh listener calls getTitle on this
 * screen's own view model instance. The observer clears and refills the list from "data" and
 * toggles the empty view. Once a content entry is chosen, ModelContentActivity asks ActivityUtil
 * to finish this screen.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ModelTitleBean;
import com.zy.gardener.databinding.ActivityModelTitleBinding;
import com.zy.gardener.databinding.ItemModelTitleBinding;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.UpMessagetemplateModel;

import java.util.ArrayList;
import java.util.List;

public class ModelTitleActivity extends BaseActivity<ActivityModelTitleBinding, UpMessagetemplateModel> {

    private UpMessagetemplateModel model;
    private BaseAdapter adapter;

    private List<ModelTitleBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(UpMessagetemplateModel.class);
    }

    @Override
    public UpMessagetemplateModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_model_title;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "评语标签类型");


        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, tb -> {
            mBinding.refreshLayout.finishRefresh();
            // Clearing before the code check means an error response shows the no-data view rather
            // than the previous titles.
            list.clear();
            if (tb.getIntValue("code") == 200) {
                JSONArray jsonArray = tb.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ModelTitleBean.class));
                }
            } else {
                show(tb.getString("msg"));
            }
            // Empty-state visibility is derived from the final list size, covering both a missing
            // "data" field and a failed request.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty view is hidden during the reload so it does not flash before the new
            // result arrives.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getTitle();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Returns early, opening nothing, unless Utils.showNoSubscriptionDialog returns true.
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            // The title string is the key ModelContentActivity passes to getTemplate.
            startActivity(new Intent(mContext, ModelContentActivity.class).putExtra("title", list.get(position).getTitle()));
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<ModelTitleBean, ItemModelTitleBinding>(mContext, list, R.layout.item_model_title) {
            @Override
            public void convert(ItemModelTitleBinding holder, final ModelTitleBean item, final int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

}
