/*
 * Lists the kindergarten's classes, or its withdrawn children, in a paged pull-to-refresh list
 * whose rows swipe open a delete action. selectIndex picks the dataset: 0 and 1 page through
 * classes with getClassesPage, and 2 pages through children with getLeaveGardenStudentList. The
 * same value decides how the response is parsed, which delete call is made, the dialog text and
 * what a row tap opens. The title popup changes selectIndex, and closing it always triggers a
 * refresh, which resets current to 1. index holds the row a pending delete refers to until the
 * delete response is handled.
 */
package com.zy.gardener.model.childmanagement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.databinding.ActivityChildClassListBinding;
import com.zy.gardener.databinding.ItemChildClassBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ChildClassListModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/*
在园幼儿管理-班级列表
 */
public class ChildClassListActivity extends BaseActivity<ActivityChildClassListBinding, ChildClassListModel> {

    private BaseAdapter adapter;
    private int selectIndex = 0;//0在园幼儿,1毕业幼儿,2退学幼儿
    private ChildClassListModel model;
    private List<ChildClassListBean> list = new ArrayList<>();
    /**
     * current is the page last requested, starting at 1; index is the list position chosen for
     * deletion, read again when the delete result arrives.
     */
    private int current = 1, index = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ChildClassListModel.class);
    }

    @Override
    public ChildClassListModel initViewModel() {
        return model;
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Opens ChildInfoActivity with type 1; a tap on a withdrawn child opens the same screen
        // with type 2 and a studId.
        startActivity(new Intent(mContext, ChildInfoActivity.class).putExtra("type", 1));
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "在园幼儿", getString(R.string.add_child));
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 means a refresh, so the old rows are dropped before new ones are added, while
            // later pages append. The matching refresh or load-more animation ends either way,
            // even on an error code.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else
                mBinding.refreshLayout.finishLoadMore();
            if (jsonObject.getIntValue("code") == 200) {
                // Withdrawn children arrive as a bare array under data, classes under data.list; a
                // null array adds nothing and leaves load-more as it was.
                JSONArray studentList = selectIndex == 2 ? jsonObject.getJSONArray("data") : jsonObject.getJSONObject("data").getJSONArray("list");
                if (studentList != null) {
                    list.addAll(JSONArray.parseArray(studentList.toJSONString(), ChildClassListBean.class));
                    // A page of exactly Constants.pageSize items keeps load-more on, and any
                    // shorter page is taken as the last and turns it off.
                    mBinding.refreshLayout.setEnableLoadMore(studentList.size() == Constants.pageSize);
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // A failed load-more rolls current back, so if page 3 fails the next load-more
                // asks for page 3 again; a failed refresh stays at 1.
                if (current > 1)
                    current--;
                show(jsonObject.getString("msg"));
            }
            // Runs in every branch, so after a failed refresh the already-cleared list shows as
            // empty.
            adapter.notifyDataSetChanged();
        });
        model.getDeleteClassData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Removes the row recorded in index from the local list instead of reloading the
                // page.
                list.remove(index);
                adapter.notifyDataSetChanged();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else
                show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hides the empty placeholder while loading (the observer shows it again if nothing
            // comes back) and restarts paging at page 1.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            if (selectIndex != 2)
                model.getClassesPage(1, selectIndex);
            else
                model.getLeaveGardenStudentList(1);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // current is advanced before the request, and the observer undoes this if the response
            // fails.
            current++;
            if (selectIndex != 2)
                model.getClassesPage(current, selectIndex);
            else
                model.getLeaveGardenStudentList(current);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // A withdrawn child opens its detail screen by id, and a class row opens that class's
            // child list; ids are passed as strings.
            if (selectIndex == 2)
                startActivity(new Intent(mContext, ChildInfoActivity.class)
                        .putExtra("studId", "" + list.get(position).getId())
                        .putExtra("type", 2));
            else
                startActivity(new Intent(mContext, ChildListActivity.class)
                        .putExtra("className", list.get(position).getName())
                        .putExtra("classId", "" + list.get(position).getId()));
        });
        mBinding.tbg.layoutCenter.setOnClickListener(v -> getSelelctClassFilterPOP());
    }

    //侧滑菜单创建器
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets a single right-side delete item, dp_120 wide and as tall as the row.
        int mWidth = getResources().getDimensionPixelSize(R.dimen.dp_120);
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorff4800)).setWidth(mWidth).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setText("删除").setTextColor(Color.WHITE);
        rightMenu.addMenuItem(deleteItem);
    };

    //侧滑菜单点击监听
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        // Stored so the confirm callback and the delete observer both address the same row.
        index = position;
        showDialog("", selectIndex == 2 ? "确认是否删除学生?" : "确认是否删除班级?", "删除", ContextCompat.getColor(mContext, R.color.colorf14951), v1 -> {
            if (selectIndex != 2)
                model.deleteClass(list.get(index).getId() + ",");
            else
                model.deleteStudentById(list.get(index).getId() + ",");
            // Closes the dialog right after the request is sent, without waiting for its result.
            BaseDialog.unload();
        });
    };

    private void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ChildClassListBean, ItemChildClassBinding>(mContext, list, R.layout.item_child_class) {
            @Override
            public void convert(ItemChildClassBinding holder, ChildClassListBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Rows also receive selectIndex, so after the filter changes, rows bound again by
                // the adapter reflect the new type.
                holder.setType(selectIndex);
            }
        };
        mBinding.reView.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.reView.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A CLASS_CHANGE_CODE event reloads the list from page 1 through the refresh listener.
        if (event.action == Constants.CLASS_CHANGE_CODE)
            if (mBinding.refreshLayout != null)
                mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    //筛选班级菜单弹窗
    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open and turns back down in the dismiss listener.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow basePopupWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(ChildClassListActivity.this.mContext).inflate(R.layout.pop_child_class_list, null);
                view.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_all)).setText(ChildClassListActivity.this.getString(R.string.toddlers_garden));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(ChildClassListActivity.this.getString(R.string.graduation_child));
                ((TextView) view.findViewById(R.id.tv_option)).setText(ChildClassListActivity.this.getString(R.string.dropout));
                // Highlights the current choice when the popup opens.
                selectCondition(selectIndex, view);
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    // The assignment inside the call sets selectIndex first, so the title and
                    // highlight follow the new value; the reload itself happens on dismiss.
                    selectCondition(selectIndex = 0, view);
                    dismiss();
                });
                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    selectCondition(selectIndex = 1, view);
                    dismiss();
                });
                view.findViewById(R.id.layout_option).setOnClickListener(v -> {
                    selectCondition(selectIndex = 2, view);
                    dismiss();
                });
                return view;
            }
        };
        basePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
                // Refreshes on every dismissal, including when the same option was picked or the
                // popup was closed without a choice.
                mBinding.refreshLayout.autoRefresh();
            }
        });
        basePopupWindow.setAlignBackground(true);
        basePopupWindow.showPopupWindow(mBinding.tbg.toolbar);
    }

    private void selectCondition(int position, View view) {
        // Any position other than 0 or 1 gets the third title.
        mBinding.tbg.tvBaseTitle.setText(position == 0 ? "在园幼儿" : position == 1 ? "毕业幼儿" : "退学幼儿");
        setTextViewStyle(view.findViewById(R.id.v_all), view.findViewById(R.id.tv_all), position == 0);
        setTextViewStyle(view.findViewById(R.id.v_graduation), view.findViewById(R.id.tv_graduation), position == 1);
        setTextViewStyle(view.findViewById(R.id.v_option), view.findViewById(R.id.tv_option), position == 2);
    }

    private void setTextViewStyle(View v, TextView textView, boolean is) {
        // The selected option gets the highlight colour, bold text, 15sp and a visible marker; the
        // others get the title colour, normal text, 14sp and an invisible marker that still keeps
        // its space.
        textView.setTextColor(ContextCompat.getColor(mContext, is ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(is ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, is ? 15 : 14);
        v.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_class_list;
    }
}
