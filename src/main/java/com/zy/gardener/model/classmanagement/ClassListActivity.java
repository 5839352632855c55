/*
 * Shows a paged, pull-to-refresh list of classes that can be switched between the in-school and
 * graduated filters, opened for viewing, or deleted by swiping a row. The refresh and load-more
 * listeners ask the view model for a page using the page counter `current` and the filter
 * `selectIndex`. The data observer merges each reply into the shared `list` that backs the
 * adapter. A swipe-menu delete keeps the chosen id in `deleteId` until the delete observer gets
 * the reply and removes that row. The title-bar popup changes the filter, and closing it starts a
 * refresh.
 */
package com.zy.gardener.model.classmanagement;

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

public class ClassListActivity extends BaseActivity<ActivityChildClassListBinding, ChildClassListModel> {
    private ChildClassListModel model;
    private BaseAdapter adapter;
    //在园班级 筛选条件 0:在园班级，1:已经毕业班级
    private int selectIndex = 0;
    /**
     * Backing list owned by this activity and shared with the adapter by reference, so every
     * change here is followed by notifyDataSetChanged.
     */
    private List<ChildClassListBean> list = new ArrayList<>();
    /**
     * One-based page number of the last page requested; a refresh resets it to 1 and load-more
     * increments it.
     */
    private int current = 1;
    private int index = 0; //要删除的角标
    /**
     * Id of the class whose delete request is in flight, set only when the user confirms the
     * dialog.
     */
    private String deleteId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns the instance created here.
        model = ViewModelProviders.of(this).get(ChildClassListModel.class);
    }

    @Override
    public ChildClassListModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_class_list;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 9;
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Opens the class info screen with no extras for adding a class, unlike a row tap, which
        // passes classId and type.
        startActivity(new Intent(mContext, ClassInfoActivity.class));
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "在园班级", "添加");
        // Starting an automatic refresh fires the refresh listener, which loads the first page.
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // The first page replaces the list, and later pages append to it. The matching refresh
            // or load-more spinner is stopped whether the request succeeded or failed.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                    // Load-more stays enabled only while a full page comes back; for example, with
                    // a page size of 10, a reply of 7 rows disables it.
                    mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
                }
                // The empty-state view is updated only on success, so a failed first page leaves
                // the view as it was.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Rolls the counter back so the next load-more asks for the same page again; for
                // example, a failed page 3 leaves current at 2.
                if (current > 1) {
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
        });

        model.getDeleteClassData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The row is found by the id sent with the request, so a refresh before the reply
                // cannot make this remove a different row.
                for (int i = 0; i < list.size(); i++) {
                    // Ids are compared as strings because deleteId was stored as text. Only the
                    // first match is removed, and if no row matches, the list stays unchanged.
                    if (String.valueOf(list.get(i).getId()).equals(deleteId)) {
                        list.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reloads from page 1 with the currently selected filter.
            current = 1;
            model.getClassesPage(current, selectIndex);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getClassesPage(current, selectIndex);
        });
        // The tapped row's position indexes straight into list, because the adapter renders that
        // same list.
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, ClassInfoActivity.class)
                        .putExtra("classId", list.get(position).getId())
                        .putExtra("type", 2)));
        // Tapping the title opens the filter popup.
        mBinding.tbg.layoutCenter.setOnClickListener(v -> getSelelctClassFilterPOP());
    }

    /********************************列表滑动删除**********************************/

    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets one right-side delete button, with its width taken from the dp_120
        // dimension and its height matching the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        SwipeMenuItem reject = new SwipeMenuItem(mContext)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorff4800))
                .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText("删除")
                .setTextColor(Color.WHITE);
        rightMenu.addMenuItem(reject);
    };

    /**
     * The delete reply arrives later, so the chosen row's id is kept in deleteId for the response
     * observer.
     */
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        // Only the position is recorded here; the row's id is read when the user confirms, and
        // nothing is sent if the dialog is not confirmed.
        index = position;
        showDialog("", "确认是否删除班级?", "删除", ContextCompat.getColor(mContext, R.color.colorf14951), v -> {
            deleteId = String.valueOf(list.get(index).getId());
            // The request string is the id followed by a comma.
            model.deleteClass(deleteId + ",");
            BaseDialog.unload();
        });

    };

    private void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its ChildClassListBean directly to the item layout through data binding.
        adapter = new BaseAdapter<ChildClassListBean, ItemChildClassBinding>(mContext, list, R.layout.item_child_class) {
            @Override
            public void convert(ItemChildClassBinding holder, ChildClassListBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.reView.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.reView.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // An action that reports a class change, such as one raised after editing a class,
        // triggers a refresh that reloads page 1.
        if (event.action == Constants.CLASS_CHANGE_CODE && mBinding.refreshLayout != null) {
            //班级发生变化，更新
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /********************************标题栏PopupWindow**********************************/


    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open and goes back down in the dismiss listener.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        /***
         * 自定义弹框
         */
        BasePopupWindow basePopupWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);
                ((TextView) view.findViewById(R.id.tv_all)).setText("在园班级");
                ((TextView) view.findViewById(R.id.tv_graduation)).setText("已毕业班级");
                // Highlights the filter that is already active when the popup content is built.
                selectCondition(selectIndex, view);
                //在园班级
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    selectIndex = 0;
                    selectCondition(selectIndex, view);
                    // Closing the popup starts the reload through the dismiss listener, so the
                    // list is refetched with the new selectIndex.
                    dismiss();
                });
                //已毕业班级
                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    selectIndex = 1;
                    selectCondition(selectIndex, view);
                    dismiss();
                });
                return view;
            }
        };
        /***
         * 设置弹框关闭监听
         */
        basePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs on every dismiss, including one where no option was picked, so the
                // current filter is reloaded anyway.
                mBinding.refreshLayout.autoRefresh();
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        //背景蒙层与锚点对齐
        basePopupWindow.setAlignBackground(true);
        //显示PopupWindow
        basePopupWindow.showPopupWindow(mBinding.tbg.toolbar);
    }


    private void selectCondition(int type, View view) {
        // The title-bar text follows the filter, matching the initial "在园班级" title for selectIndex
        // 0.
        mBinding.tbg.tvBaseTitle.setText(type == 0 ? "在园班级" : "已毕业班级");
        setTextViewStyle(view.findViewById(R.id.v_all), view.findViewById(R.id.tv_all), type == 0);
        setTextViewStyle(view.findViewById(R.id.v_graduation), view.findViewById(R.id.tv_graduation), type == 1);
    }

    private void setTextViewStyle(View view, TextView textView, boolean status) {
        textView.setTextColor(ContextCompat.getColor(mContext, status ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(status ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, status ? 15 : 14);
        // Unselected indicators are INVISIBLE rather than GONE, so they keep their space and the
        // layout does not shift. The selected option is also shown bold at 15sp instead of 14sp.
        view.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    }
}
