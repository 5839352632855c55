/*
 * Shows the children of one class, whose id and name arrive as the "classId" and "className"
 * intent extras, in a swipeable list with a delete action. Each refresh asks ChildListModel for
 * the class page. Each reply fills list, and getStatusList copies list into childList, which backs
 * the adapter. A swipe menu item opens a confirm dialog, the model's delete call runs, and its
 * reply removes the row from both lists. A STUDNT_CHANGE_CODE event reloads the data, and the
 * toolbar's right action opens ChildInfoActivity in add mode (type 1).
 */
package com.zy.gardener.model.childmanagement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.zy.gardener.bean.ChildListBean;
import com.zy.gardener.databinding.ActivityChildListBinding;
import com.zy.gardener.databinding.ItemChildListBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ChildListModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

//班级
public class ChildListActivity extends BaseActivity<ActivityChildListBinding, ChildListModel> {
    /**
     * Built in initRecyclerView over childList, so initRecyclerView must run before initListener
     * and before any data reply arrives.
     */
    private BaseAdapter adapter;
    /**
     * Holds every child from the last successful load. It is read by position for item clicks and
     * for the delete id, which works because childList holds the same objects in the same order.
     */
    private List<ChildListBean> list = new ArrayList();
    /**
     * Holds the rows the adapter shows. It is the same list object passed to BaseAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<ChildListBean> childList = new ArrayList();
    private ChildListModel model;
    /**
     * index holds the swiped row from the menu click until the delete reply arrives. selectIndex
     * holds the filter popup's choice (0, 1 or 2) between openings.
     */
    private int index, selectIndex = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(ChildListModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public ChildListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("className"), getString(R.string.add_child));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);//设置自动加载
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each load reply stops the refresh spinner first, so the spinner ends even when the code
        // is not 200.
        model.getData().observe(this, jsonObject -> {
            mBinding.refreshLayout.finishRefresh();
            // list is cleared before the code check, and childList follows it on every reply, so
            // a non-200 reply or missing data leaves no row shown that list no longer holds.
            list.clear();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildListBean.class));
                } else {
                    show("暂无数据");
                }
            }
            getStatusList();
        });
        // On success, the row at index is removed from both lists, and the empty view shows once
        // childList is empty. Otherwise the server's msg is shown and both lists stay as they
        // were.
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The object is looked up through childList before it is removed from there, so
                // list loses the same bean whichever position it holds.
                list.remove(childList.get(index));
                childList.remove(index);
                adapter.notifyDataSetChanged();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(childList.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Type 2 together with studId opens ChildInfoActivity for an existing child, while
        // rightClikc opens it with type 1 and the class extras.
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, ChildInfoActivity.class)
                        .putExtra("studId", list.get(position).getId() + "")
                        .putExtra("type", 2)));

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty view is hidden for the duration of the load. getStatusList shows it again
            // if nothing comes back.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getClassesPage(getIntent().getStringExtra("classId"));
        });

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The null check keeps an event that arrives before the layout is bound from touching the
        // refresh layout.
        if (event.action == Constants.STUDNT_CHANGE_CODE && mBinding.refreshLayout != null) {
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        startActivity(new Intent(mContext, ChildInfoActivity.class)
                .putExtra("type", 1)
                .putExtra("className", getIntent().getStringExtra("className"))
                .putExtra("classId", getIntent().getStringExtra("classId"))
        );
    }


    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // convert binds each ChildListBean to its item layout. executePendingBindings applies it
        // at once, so a recycled row never shows the previous child's data.
        adapter = new BaseAdapter<ChildListBean, ItemChildListBinding>(mContext, childList, R.layout.item_child_list) {
            @Override
            public void convert(ItemChildListBinding holder, ChildListBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setSwipeMenuCreator(mSwipeMenuCreator);//menu 菜单创建器。
        mBinding.reView.setOnItemMenuClickListener(mItemMenuClickListener);//删除菜单点击
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Rebuilds childList from all of list and writes each bean's position in list into it. For
     * example, three loaded children get indexes 0, 1 and 2, and the empty view shows only when
     * list is empty.
     */
    private void getStatusList() {
        childList.clear();
        for (int i = 0; i < list.size(); i++) {
            ChildListBean bean = list.get(i);
            bean.setIndex(i);
            childList.add(bean);
        }
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(childList.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    // 侧滑删除菜单的创建。
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets one right-side delete item of width dp_120 at full row height, built each
        // time the library asks for the menu at that position.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorff4800))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText("删除")
                .setTextColor(Color.WHITE));
    };

    // 菜单点击监听。
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        // The menu is closed before the dialog opens. index is saved because the dialog's button
        // callback and the delete reply both run later than this listener.
        menuBridge.closeMenu();
        index = position;
        showDialog("", "确认是否删除幼儿?", "删除", ContextCompat.getColor(mContext, R.color.colore53636), v -> {
            // The selected child's id is sent with a trailing comma. Only the success reply in the
            // delete observer removes the row.
            model.deleteStudentById(list.get(index).getId() + ",");
            BaseDialog.unload();
        });
    };

    //幼儿状态筛选弹窗
    private void getSelelctClassFilterPOP() {
        // The popup reuses the pop_child_class_list layout with three relabelled rows and opens
        // under the toolbar with the current selectIndex already highlighted.
        BasePopupWindow popView = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);
                view.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_all)).setText(getString(R.string.toddlers_garden));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(getString(R.string.graduation_child));
                ((TextView) view.findViewById(R.id.tv_option)).setText(getString(R.string.dropout));
                selectCondition(selectIndex, view);
                //在园幼儿
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    // Assigning selectIndex inside the call keeps the choice for the next opening
                    // of the popup, and the popup then dismisses itself.
                    selectCondition(selectIndex = 0, view);
                    dismiss();

                });
                //毕业幼儿
                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    selectCondition(selectIndex = 1, view);
                    dismiss();
                });
                //流失幼儿
                view.findViewById(R.id.layout_option).setOnClickListener(v -> {
                    selectCondition(selectIndex = 2, view);
                    dismiss();
                });
                return view;
            }
        };
        popView.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popView.setAlignBackground(true);
        popView.showPopupWindow(mBinding.tbg.toolbar);
    }

    /**
     * Highlights the chosen row with colorbottomBar and a visible indicator, and dims the other
     * two with colorTitle and hidden indicators. Any value other than 0 or 1 is treated as the
     * third row.
     */
    private void selectCondition(int etIndex, View view) {
        if (etIndex == 0) {
            //在园幼儿
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_all).setVisibility(View.VISIBLE);
            //毕业幼儿
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_graduation).setVisibility(View.INVISIBLE);
            //流失幼儿
            ((TextView) view.findViewById(R.id.tv_option)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_option).setVisibility(View.INVISIBLE);
        } else if (etIndex == 1) {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_all).setVisibility(View.INVISIBLE);
            //毕业幼儿
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_graduation).setVisibility(View.VISIBLE);
            //流失幼儿
            ((TextView) view.findViewById(R.id.tv_option)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_option).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_all).setVisibility(View.INVISIBLE);
            //毕业幼儿
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_graduation).setVisibility(View.INVISIBLE);
            //流失幼儿
            ((TextView) view.findViewById(R.id.tv_option)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_option).setVisibility(View.VISIBLE);
        }
        // Each selection ends by rebuilding childList from list and refreshing the adapter.
        getStatusList();
    }
}
