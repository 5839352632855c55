/*
 * Searches task templates by keyword in pages and lets the user pick one or several, depending on
 * the type extra: types 0 and 2 allow a single pick and keep its row index in selectIndex, while
 * type 1 allows several and uses selectIndex as a count. Requests go through serchModelTaskList
 * from the refresh and load-more callbacks, and replies reach the getSearchData observer, where
 * page 1 replaces the list and later pages append to it. Confirming posts the choice as an event;
 * type 2 first fetches the template's child tasks with getModelTaskById and posts them when
 * getChildData replies. Preview screens send rows back through PREVIEW_TEMPLATE_CODE.
 */
package com.zy.gardener.model.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivitySearchTaskBinding;
import com.zy.gardener.databinding.ItemTaskTemplateBinding;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.viewmodel.TaskTemplateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchTaskActivity extends BaseActivity<ActivitySearchTaskBinding, TaskTemplateModel> {

    private TaskTemplateModel model;
    private BaseAdapter adapter;
    /**
     * 0 and 2 mean single selection and 1 multiple; the value also picks the preview screen and
     * what confirm posts.
     */
    private int type=0;
    /**
     * Passed unchanged to every search request.
     */
    private int modelType=1;
    /**
     * Current 1-based page; reset to 1 for a new search and stepped back when a later page fails.
     */
    private int curren=1;
    private List<TaskTemplateBean> list=new ArrayList<>();
    /**
     * Single mode: index of the selected row, or -1 for none. Type 1: number of selected rows,
     * starting at 0.
     */
    private int selectIndex=-1;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model= ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        type=getIntent().getIntExtra("type",0);
        modelType=getIntent().getIntExtra("modelType",1);
        if(type==1) {
            selectIndex=0;
        }
        // Load-more stays off until a reply returns a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getSearchData().observe(this, jsonObject -> {
            // A page-1 reply clears the old rows and the selection before adding new ones, so
            // selectIndex cannot point into a stale list; later pages only end the load-more
            // animation.
            if(curren==1){
                list.clear();
                selectIndex=type==1?0:-1;
                mBinding.tvConfirm.setVisibility(View.GONE);
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            }else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if(jsonObject.getIntValue("code")==200){
                JSONArray array=jsonObject.getJSONArray("data");
                list.addAll(JSONArray.parseArray(array.toJSONString(),TaskTemplateBean.class));
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
                // A reply shorter than Constants.pageSize is treated as the last page. With a page
                // size of N, a reply of N-1 rows turns load-more off.
                mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }else {
                if(curren>1){
                    // Undoes the increment made by the load-more listener, so the next try asks
                    // for the same page again.
                    curren--;
                }
                show(jsonObject.getString("msg"));
            }
        });

        // Reply to getModelTaskById in type 2. On success, TaskTemplateActivity is closed and the
        // fetched child tasks are posted as SELECT_TEMPLATE_CODE in place of the picked template.
        model.getChildData().observe(this,jsonObject -> {
            if(jsonObject.getIntValue("code")!=200){
                show(jsonObject.getString("msg"));
                return;
            }
            ActivityUtil.finishActivity(TaskTemplateActivity.class);
            List<TaskTemplateBean> release=new ArrayList<>();
            release.addAll(JSONArray.parseArray(jsonObject.getJSONArray("data").toJSONString(), TaskTemplateBean.class));
            postEvent(Constants.SELECT_TEMPLATE_CODE,release);
            finish();
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if(Constants.PREVIEW_TEMPLATE_CODE==event.action){
            HashMap<String,Object> map= (HashMap<String, Object>) event.object;
            // The row index that the preview screen was opened for.
            int index= (int) map.get("index");
            //单选模式
            if(type==0||type==2){
                // Clears the old mark before marking the previewed row, so at most one row stays
                // selected.
                if(selectIndex!=-1){
                    list.get(selectIndex).setSelect(false);
                }
                selectIndex=index;
                list.get(selectIndex).setSelect(true);

                // Only type 0 replaces the row with the bean sent back from preview; type 2 keeps
                // the existing object.
                if(type==0){
                    TaskTemplateBean bean= (TaskTemplateBean) map.get("bean");
                    list.set(index,bean);
                }

                if(selectIndex!=-1){
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvConfirm.setVisibility(View.GONE);
                }
            }
            else {
                // In multi mode the count rises only when the row was not already selected; the
                // row is then replaced by the returned bean, whose own select flag is what confirm
                // later reads.
                if(!list.get(index).isSelect()){
                    selectIndex++;
                }
                TaskTemplateBean bean= (TaskTemplateBean) map.get("bean");
                list.set(index,bean);
                if(selectIndex>0){
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvConfirm.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                curren=1;
                // A blank query clears the results locally without a request; otherwise
                // autoRefresh fires the refresh listener, which runs the search.
                if(mBinding.layoutSearchbg.edContent.getText().toString().trim().length()==0){
                    list.clear();
                    selectIndex=type==1?0:-1;
                    mBinding.tvConfirm.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                // Hides the soft keyboard after a search action.
                InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            selectIndex=type==1?0:-1;
            mBinding.tvConfirm.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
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
                if(s.toString().trim().length()>0){
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                }else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            curren=1;
            // Unlike the search-key check, this length is not trimmed, so a query of only spaces
            // is still sent.
            if(mBinding.layoutSearchbg.edContent.getText().toString().length()==0){
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
                list.clear();
                selectIndex=type==1?0:-1;
                mBinding.tvConfirm.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                return;
            }
            model.serchModelTaskList(curren,mBinding.layoutSearchbg.edContent.getText().toString(),modelType);
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number rises before the request; the observer lowers it again if the
            // request fails.
            curren++;
            model.serchModelTaskList(curren,mBinding.layoutSearchbg.edContent.getText().toString(),modelType);
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Tapping the selected row clears it and sets -1; tapping another row moves the mark.
            // With selectIndex 2, tapping row 5 clears row 2, sets row 5 and makes selectIndex 5.
            if(type==0||type==2){
                if(selectIndex==position){
                    list.get(selectIndex).setSelect(false);
                    selectIndex=-1;
                }else {
                    if(selectIndex!=-1){
                        list.get(selectIndex).setSelect(false);
                    }
                    selectIndex=position;
                    list.get(selectIndex).setSelect(true);
                }
                if(selectIndex!=-1){
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvConfirm.setVisibility(View.GONE);
                }
            }else {
                // Each toggle moves the count up or down, so two selected rows give 2, and confirm
                // shows while the count is above 0.
                boolean isSelect=!list.get(position).isSelect();
                if(isSelect){
                    selectIndex++;
                }else {
                    selectIndex--;
                }
                list.get(position).setSelect(isSelect);
                if(selectIndex>0){
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvConfirm.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            // Closes OrdinaryActivity and posts the picked template with index 1 under
            // RELEASE_SELECT_TEMPLATE_CODE.
            if(type==0){
                ActivityUtil.finishActivity(OrdinaryActivity.class);
                HashMap<String,Object> map=new HashMap<>();
                map.put("index",1);
                map.put("bean",list.get(selectIndex));
                postEvent(Constants.RELEASE_SELECT_TEMPLATE_CODE,map);
                finish();
            }
            else if(type==1){
                ActivityUtil.finishActivity(TaskTemplateActivity.class);
                List<TaskTemplateBean> release=new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).isSelect()){
                        release.add(list.get(i));
                    }
                }
                postEvent(Constants.SELECT_TEMPLATE_CODE,release);
                finish();
            }else {
                // Nothing is posted yet; the getChildData observer posts the result.
                model.getModelTaskById(list.get(selectIndex).getId());
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());
    }

    public void initRecyclerView(){
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskTemplateBean,ItemTaskTemplateBinding>(mContext,list,R.layout.item_task_template) {
            @Override
            public void convert(ItemTaskTemplateBinding holder, TaskTemplateBean itemData, int position) {
                super.convert(holder, itemData, position);
                holder.setItem(itemData);
                // The day row is hidden for types 0 and 1.
                if(type==0||type==1){
                    holder.layoutDay.setVisibility(View.GONE);
                }
                holder.tvPreview.setOnClickListener(v -> {
                    // Both screens receive the row position, and dealWithAction reads a row index
                    // from PREVIEW_TEMPLATE_CODE events; types 0 and 1 pass the item itself with
                    // status 1, and type 2 passes only its id.
                    if(type==0||type==1){
                        startActivity(new Intent(mContext,OrdinaryPreviewActivity.class).putExtra("item",itemData).putExtra("position",position).putExtra("status",1));
                    }else {
                        startActivity(new Intent(mContext, PreviewThemeActivity.class).putExtra("id", itemData.getId()).putExtra("position",position));
                    }
                });
            }

        };
        adapter.setHasStableIds(true);
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_task;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
