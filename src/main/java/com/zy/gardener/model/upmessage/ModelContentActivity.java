/*
 * Lists the template contents for one title, given by the "title" intent extra. The auto-refresh
 * set in initData fires the refresh listener, which asks the view model for that title's
 * templates. The observer rebuilds the list from "data" and shows the empty view when nothing came
 * back. Tapping an entry asks ActivityUtil to finish ModelTitleActivity, posts the entry's content
 * with UPMESSAGE_MODEL_CODE, and finishes this screen.
 */
package com.zy.gardener.model.upmessage;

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
import com.zy.gardener.databinding.ItemModelContentBinding;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.UpMessagetemplateModel;

import java.util.ArrayList;
import java.util.List;

public class ModelContentActivity extends BaseActivity<ActivityModelTitleBinding, UpMessagetemplateModel> {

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
            // The list is cleared before the code check, so a failed request leaves an empty list
            // and the no-data view instead of stale entries.
            list.clear();
            if (tb.getIntValue("code") == 200) {
                JSONArray jsonArray = tb.getJSONArray("data");
                // A missing "data" field is treated like an empty result.
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ModelTitleBean.class));
                }
            } else {
                show(tb.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty view is hidden while loading; the observer decides again from the new list
            // size.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getTemplate(getIntent().getStringExtra("title"));
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtil.finishActivity(ModelTitleActivity.class);
            // Other screens receive the chosen text through this event, since nothing is returned
            // as an activity result.
            postEvent(Constants.UPMESSAGE_MODEL_CODE, list.get(position).getContent());
            finish();
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<ModelTitleBean, ItemModelContentBinding>(mContext, list, R.layout.item_model_content) {
            @Override
            public void convert(ItemModelContentBinding holder, final ModelTitleBean item, final int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

}
