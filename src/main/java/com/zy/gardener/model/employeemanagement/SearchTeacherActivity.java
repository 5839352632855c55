/*
 * Searches teachers by name and shows the matches in a paged, pull-to-refresh list whose rows can
 * be swiped to delete them. The keyboard's search action triggers a refresh, and the refresh
 * listener asks EmployeeManagementModel for page 1. Load-more raises current and asks for the next
 * page, and the getData observer appends the results, toggles load-more and toggles the empty
 * view. A swipe delete is confirmed in a dialog and records selectIndex and isDelete; the
 * getDeleteData observer then removes that row and, when isDelete is set, clears the stored token
 * and opens LoginActivity.
 */
package com.zy.gardener.model.employeemanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.util.BaseDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.EmployeeManagementBean;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemEmployeeManagementBinding;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.EmployeeManagementModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索教师
 */
public class SearchTeacherActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, EmployeeManagementModel> {
    private BaseAdapter adapter;
    private EmployeeManagementModel model;
    /**
     * Never reassigned after being passed to the adapter in initRecyclerView; every change is a
     * clear, addAll or remove followed by notifyDataSetChanged.
     */
    private List<EmployeeManagementBean> list = new ArrayList<>();
    /**
     * 1-based page number of the last request; search and refresh reset it to 1, load-more raises
     * it, and the data observer rolls it back when a later page fails.
     */
    private int current = 1;
    /**
     * Read once when the activity is constructed; getIdentity derives the caller's roles from it.
     */
    private UserInfo userInfo= DataUtils.getUserInfo();
    /**
     * Set by the swipe-delete handler when the row being deleted is the signed-in teacher, and
     * checked after a successful delete to force a new login.
     */
    private boolean isDelete = false;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is null until this line has run.
        model = ViewModelProviders.of(this).get(EmployeeManagementModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public int initVariableId() {
        return 75;
    }

    @Override
    public EmployeeManagementModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        // Load-more stays off until a response returns a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 replaces the list and later pages append to it; the refresh or load-more
            // spinner matching the request is stopped in both cases.
            if (current == 1) {
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), EmployeeManagementBean.class));
                    // Another page is assumed only when this one is exactly Constants.pageSize
                    // long; with a page size of 10, a response of 7 items turns load-more off.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else {
                // A failed later page undoes the load-more increment, so a retry asks for the same
                // page again; page 1 stays at 1.
                if (current > 1) {
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
            // The empty view shows whenever the list is empty after a response, including when
            // page 1 fails, because the list was already cleared above.
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // selectIndex is the position captured when the swipe menu item was tapped.
                list.remove(selectIndex);
                adapter.notifyDataSetChanged();
                show("删除成功");
                // Deleting one's own account drops the stored token and sends the user to the
                // login screen in a new task.
                if(isDelete){
                    DataUtils.putFuseToken(null);
                    startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search always restarts at page 1; an empty query only clears the results
                // without calling the server, and the refresh listener below sends the actual
                // request.
                current = 1;
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when the input method is active; returning true
                // consumes the search action.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // The clear button empties both the query and the results and hides the empty view.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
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
                // The clear button is visible only while the trimmed text is non-empty, so input
                // that is only whitespace hides it.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());
        // A refresh, whether pulled or started by autoRefresh, fetches page 1 for the trimmed
        // query; with an empty query no response will arrive, so it clears the list and ends the
        // spinner itself.
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String name = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                model.getTeacherPage(name, 2, current);
            }
        });
        // Load-more reads the current box text, so text edited without pressing search changes the
        // filter for the next page.
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            String name = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.getTeacherPage(name, 2, current);
        });
        // Opens the tapped teacher's details, passing its id and a type of 2.
        adapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, TeacherInfoActivity.class).putExtra("type", 2)
                    .putExtra("teacherId", list.get(position).getId()));
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // On the teacher-changed event the current search is rerun from page 1.
        if (event.action == Constants.TEACHER_CHANGE_CODE && mBinding.layoutSearchbg.refreshLayout != null) {
            mBinding.layoutSearchbg.refreshLayout.autoRefresh();
        }
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its EmployeeManagementBean through the generated item binding.
        adapter = new BaseAdapter<EmployeeManagementBean, ItemEmployeeManagementBinding>(mContext, list, R.layout.item_employee_management) {
            @Override
            public void convert(ItemEmployeeManagementBinding holder, EmployeeManagementBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The swipe menu and its click listener are attached before the adapter is set.
        mBinding.layoutSearchbg.rcView.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.layoutSearchbg.rcView.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    // 创建菜单：
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets a single right-side delete item, dp_120 wide and filling the row's
        // height.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorff4800))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText("删除")
                .setTextColor(Color.WHITE);
        rightMenu.addMenuItem(deleteItem);
    };
    private int selectIndex = -1;

    @SuppressLint("NotifyDataSetChanged")
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        selectIndex = position;
        isDelete=false;
        String msg="确认是否删除老师?";
        // When the swiped row is the signed-in teacher, an identity containing ",1" blocks the
        // delete with a message; otherwise ",2" allows it but sets isDelete and warns of a forced
        // logout. ",1" wins when both are present.
        if(DataUtils.getTeacherUserId()==list.get(position).getId()){
            if(getIdentity().contains(",1")){
                show("园长不可删除，请重新选择");
                return;
            }else if(getIdentity().contains(",2")){
                isDelete=true;
                msg = "删除的教师中包含自己，删除之后您将被系统强制退出，确定删除？";
            }
        }
        showDialog("提示", msg, "确定", 0, v -> {
            // The id is sent with a trailing comma, so teacher 15 becomes "15,".
            model.deleteTeacher(list.get(selectIndex).getId() + ",");
            BaseDialog.unload();
        });
    };
    /**
     * Builds a marker string from the teacher's types: a type with id 6 adds ",1" and any other
     * type adds ",2", each at most once. Types with ids 3, 6 and 4 give ",2,1", and no types give
     * an empty string.
     */
    private String getIdentity() {
        String identity="";
        for(int i=0;i<userInfo.getTeacher().getTypes().size();i++){
            if(((RelationshipBean) userInfo.getTeacher().getTypes().get(i)).getId()==6){
                if(!identity.contains(",1")){
                    identity=identity+",1";
                }
            }else{
                if(!identity.contains(",2")){
                    identity=identity+",2";
                }
            }
        }
        return identity;
    }
}
