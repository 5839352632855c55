/*
 * Searches the user's booster tasks by name and shows the matches in a paged list. Pressing the
 * keyboard's search action or pulling to refresh sends page 1 of the query through
 * BoosterTaskViewModel.getUserTaskPage. Loading more asks for the next page of the query saved in
 * searchName. One observer on the view model's data handles every response, and the shared page
 * counter current decides whether that response replaces the list or is appended to it. Tapping a
 * row opens TaskDetailsActivity for that task.
 */
package com.zy.gardener.model.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.BoosterTaskBean;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemSearchTaskBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchTaskHomeActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, BoosterTaskViewModel> {


    /**
     * The adapter is built over this same list object, so every handler clears or fills it in
     * place and then calls notifyDataSetChanged.
     */
    private List<BoosterTaskBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private BoosterTaskViewModel model;
    /**
     * Page number of the response expected next. A value of 1 means that response replaces the
     * list, and anything higher means it is appended. It is set before each request because the
     * observer reads it when the response arrives.
     */
    private int current = 1;
    /**
     * Query text of the last refresh, reused by load-more so later pages belong to the same search.
     */
    private String searchName = "";


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to this activity through ViewModelProviders, and it is the instance returned by
        // initViewModel and observed in initViewModel.
        model = ViewModelProviders.of(this).get(BoosterTaskViewModel.class);
    }

    @Override
    public BoosterTaskViewModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        initRecyclerView();
        // Load more stays off until a response brings a full page, so an empty screen cannot page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // The matching refresh or load-more animation is finished here for every response
                // code, so the spinner stops even when the request fails.
                if (current == 1) {
                    list.clear();
                    mBinding.layoutSearchbg.refreshLayout.finishRefresh();
                } else {
                    mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
                }
                int count = 0;
                // A 200 response carries data.ing and data.end arrays, and each of their elements
                // holds a "list" of task objects.
                if (jsonObject.getIntValue("code") == 200) {
                    JSONArray ingArray = jsonObject.getJSONObject("data").getJSONArray("ing");
                    JSONArray endArray = jsonObject.getJSONObject("data").getJSONArray("end");

                    if (ingArray != null) {

                        for (int i = 0; i < ingArray.size(); i++) {
                            JSONArray array = ingArray.getJSONObject(i).getJSONArray("list");
                            // Items from "ing" are added as parsed, and count sums them so the
                            // total can later be compared with the page size.
                            list.addAll(JSONArray.parseArray(array.toJSONString(), BoosterTaskBean.class));
                            count += array.size();
                        }

                    }
                    if (endArray != null) {
                        for (int i = 0; i < endArray.size(); i++) {
                            JSONArray array = endArray.getJSONObject(i).getJSONArray("list");
                            for (int j = 0; j < array.size(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                BoosterTaskBean bean = JSONObject.parseObject(object.toJSONString(), BoosterTaskBean.class);
                                // Only items from "end" are forced to currentStatus 1; items from
                                // "ing" keep whatever value was parsed.
                                bean.setCurrentStatus(1);
                                list.add(bean);
                                count++;
                            }

                        }
                    }
                    // count covers both arrays. For example, 4 items from "ing" plus 6 from "end"
                    // gives 10, and load more stays enabled only if 10 equals Constants.pageSize,
                    // so a short page ends paging.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(count == Constants.pageSize);
                } else if (jsonObject.getIntValue("code") != 201) {
                    show(jsonObject.getString("msg"));
                    if (current > 1) {
                        current -= 1;
                    }

                }
                adapter.notifyDataSetChanged();
                // The no-data view appears only when the list ends up empty after this response.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

            }

        });
    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query clears the results locally and sends no
                    // request. Otherwise autoRefresh fires onRefresh, which reads the text and
                    // sends the request.
                    current = 1;
                    if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                    }
                    // Hides any empty-state view left from the previous search while the new
                    // results load.
                    mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                    //隐藏软键盘
                    InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Returning true consumes the search action; every other action returns false
                    // so default handling still applies.
                    return true;
                }
                return false;
            }
        });
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which hides this delete button again.
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.edContent.setText("");
            }
        });
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button shows only while the trimmed text is non-empty, so spaces
                // alone keep it hidden.
                if (editable.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);

                }
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                current = 1;
                // The trimmed query is saved to searchName, so load-more pages this query even if
                // the field is edited afterwards.
                String name = mBinding.layoutSearchbg.edContent.getText().toString().trim();
                searchName = name;
                if (TextUtils.isEmpty(name)) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    // No request is sent for an empty query, so the refresh has to be finished
                    // here. For a real query the observer finishes it when the response arrives.
                    mBinding.layoutSearchbg.refreshLayout.finishRefresh();
                } else {
                    // Same call as TaskActivity, with the filter value it sends for its "all"
                    // option and zero for grade and class id.
                    model.getUserTaskPage(name, current, 2, 0, 0L);
                }
            }
        });
        //加载更多
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the handler sees current > 1 and
                // appends. The query is the one used by the last refresh.
                current += 1;
                String name = searchName;
                model.getUserTaskPage(name, current, 2, 0, 0L);
            }
        });


    }

    public void initRecyclerView() {

        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its bean and opens TaskDetailsActivity with the task's id under
        // "userTaskId".
        adapter = new BaseAdapter<BoosterTaskBean, ItemSearchTaskBinding>(mContext, list, R.layout.item_search_task) {

            @Override
            public void convert(ItemSearchTaskBinding holder, BoosterTaskBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, TaskDetailsActivity.class)
                                .putExtra("userTaskId", item.getId()));
                    }
                });

            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);


    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public int initVariableId() {
        return 74;
    }
}
