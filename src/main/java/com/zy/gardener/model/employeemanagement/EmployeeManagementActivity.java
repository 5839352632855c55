/*
 * Shows the staff list page by page, filtered by in-service or quit status, and lets the user
 * delete teachers either one at a time by swiping or in bulk through a multi-select mode.
 * Pull-to-refresh and load-more call getTeacherPage on the view model, and the getData observer
 * merges each result into the shared list. Deletions go through deleteTeacher, and the
 * getDeleteData observer removes the affected rows. The fields styleType, index and selectIndex
 * carry the current mode, the selected count and which delete path is pending between listeners,
 * observers and the adapter. Deleting oneself is checked against the user's teacher types and the
 * number of managers in the list, and a successful self-delete clears the stored token and opens
 * the login screen.
 */
package com.zy.gardener.model.employeemanagement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.EmployeeManagementBean;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.databinding.ActivityEmployeeManagementBinding;
import com.zy.gardener.databinding.ItemEmployeeManagementBinding;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.EmployeeManagementModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EmployeeManagementActivity extends BaseActivity<ActivityEmployeeManagementBinding, EmployeeManagementModel> {
    private EmployeeManagementModel model;

    /**
     * Status filter sent to getTeacherPage: 0 lists in-service staff and 1 lists staff who quit,
     * matching the titles set in selectCondition.
     */
    private int type = 0;

    /**
     * Page last requested. Pull-to-refresh resets it to 1 and load-more advances it; it is rolled
     * back when the server reports an error.
     */
    private int currentPage = 1;

    private BaseAdapter adapter;

    /**
     * Rows handed to the adapter in initRecyclerView; each change to it here is followed by
     * notifyDataSetChanged.
     */
    List<EmployeeManagementBean> list = new ArrayList<>();

    /**
     * 0 for normal browsing, 1 for multi-select delete mode; it is set only through deletStatus
     * and passed to each row via setType.
     */
    private int styleType = 0;

    /**
     * Number of rows currently ticked. Item taps, select-all and deletions keep it in step, and it
     * is compared with list.size() to decide whether everything is selected.
     */
    private int index = 0;

    /**
     * Read once when the activity is constructed; getIdentity relies on it.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public int initContentView() {
        return R.layout.activity_employee_management;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(EmployeeManagementModel.class);
    }

    @Override
    public EmployeeManagementModel initViewModel() {
        // Returns the instance assigned in init, so it is null until init has run.
        return model;
    }

    @Override
    public void initData() {
        // The right-hand text "完成" is shown only in delete mode (see deletStatus), and clicking it
        // leaves that mode through rightClikc.
        initToolBar(mBinding.tbg.toolbar, getString(R.string.employee), "完成");
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.more_icon);

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);

        // Starts in browsing mode; this needs the adapter created by initRecyclerView above,
        // because deletStatus notifies it.
        deletStatus(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, (JSONObject data) -> {
            // A first page replaces the contents: rows and the selected count are cleared before
            // appending, so stale selections cannot survive a refresh.
            if (currentPage == 1) {
                index = 0;
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (data.getIntValue("code") == 200) {
                JSONArray newsArr = data.getJSONObject("data").getJSONArray("list");
                if (newsArr != null) {
                    list.addAll(JSONArray.parseArray(newsArr.toJSONString(), EmployeeManagementBean.class));
                    // A full page of Constants.pageSize rows leaves load-more on; a shorter page
                    // turns it off.
                    mBinding.refreshLayout.setEnableLoadMore(newsArr.size() == Constants.pageSize);
                }
            } else {
                // Undoes the increment made by the load-more listener, so the next attempt asks
                // for the same page again.
                if (currentPage > 1) currentPage--;
                show(data.getString("msg"));
            }

            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);

            adapter.notifyDataSetChanged();
        });
        model.getDeleteData().observe(this, (JSONObject data) -> {
            if (data.getIntValue("code") == 200) {
                // -1 marks a batch delete started by getDeletIds; any other value is the row
                // chosen from the swipe menu.
                if (selectIndex == -1) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.remove(i);
                            // Steps back after a removal so the element that shifted into position
                            // i is also checked.
                            i = i - 1;
                        }
                    }
                    index = 0;
                    deletStatus(0);
                } else {
                    // Keeps the selected count consistent if the swiped row had been ticked.
                    if (list.get(selectIndex).isSelect()) index--;
                    list.remove(selectIndex);
                }

                adapter.notifyDataSetChanged();
                show("删除成功");
                // isDelete was set when the current user was among the deleted teachers, so the
                // stored token is cleared and the login screen opened.
                if (isDelete) {
                    DataUtils.putFuseToken(null);
                    startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else show(data.getString("msg"));
        });
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // In delete mode the right-hand title acts as "done" and returns to browsing.
        if (styleType == 1) deletStatus(0);
    }

    /**
     * Builds a marker string from the current user's teacher types: ",1" if any type has id 6 and
     * ",2" if any other type exists, each added at most once. For type ids [3, 6, 4] the result is
     * ",2,1"; with no types it is empty.
     */
    private String getIdentity() {
        String identity = "";
        for (int i = 0; i < userInfo.getTeacher().getTypes().size(); i++) {
            if (userInfo.getTeacher().getTypes().get(i).getId() == 6) {
                if (!identity.contains(",1"))
                    identity += ",1";
            } else if (!identity.contains(",2"))
                identity += ",2";
        }
        return identity;
    }

    @Override
    public void initListener() {
        super.initListener();
        //删除
        mBinding.tvDelet.setOnClickListener(v -> getDeletIds());
        //全选
        mBinding.layoutSelectBg.setOnClickListener(v -> {
            // If every row is ticked, all are unticked and the count is reset to zero; otherwise
            // all are ticked and the count becomes the list size.
            boolean selectAll = list.size() == index;
            index = selectAll ? 0 : list.size();
            for (int i = 0; i < list.size(); i++)
                list.get(i).setSelect(!selectAll);

            getSelectNumber();
            adapter.notifyDataSetChanged();
        });
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            currentPage = 1;
            // Requests page 1 with an empty first argument and the current status filter.
            model.getTeacherPage("", type, 1);
        });
        //加载跟多
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            model.getTeacherPage("", type, currentPage);
        });
        //点击
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (styleType == 1) {
                // The count is adjusted before the flag is flipped, because the flag's old value
                // decides whether to add or subtract.
                index = list.get(position).isSelect() ? index - 1 : index + 1;
                list.get(position).setSelect(!list.get(position).isSelect());
                adapter.notifyDataSetChanged();
                getSelectNumber();
            } else
                startActivity(new Intent(mContext, TeacherInfoActivity.class).putExtra("type", 2).putExtra("teacherId", list.get(position).getId()));
        });

        //请选择 教师状态
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            // The status filter cannot be changed while in delete mode.
            if (styleType == 1) return;
            getSelelctFilterPOP();
        });

        //更多：添加、删除
        mBinding.tbg.item2.setOnClickListener(v -> {
            BasePopupWindow window = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    View view = createPopupById(R.layout.popup_employee_management);
                    view.findViewById(R.id.tv_add).setOnClickListener(v -> {
                        dismiss();
                        startActivity(new Intent(mContext, TeacherInfoActivity.class));
                    });
                    view.findViewById(R.id.tv_delet).setOnClickListener(v -> {
                        dismiss();
                        // Delete mode is not entered when there are no rows.
                        if (list.size() == 0) {
                            show("暂无删除的老师");
                            return;
                        }
                        deletStatus(1);
                    });
                    return view;
                }
            };
            window.setAlignBackground(true);
            window.showPopupWindow(mBinding.tbg.toolbar);
        });

        //搜索
        mBinding.tbg.item1.setOnClickListener(v -> startActivity(new Intent(mContext, SearchTeacherActivity.class)));
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Reloads the list when a teacher-change event arrives.
        if (event.action == Constants.TEACHER_CHANGE_CODE && mBinding.refreshLayout != null)
            mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when returning to the screen, but only once rows have been loaded before.
        if (list.size() > 0) mBinding.refreshLayout.autoRefresh();
    }

    public void initRecyclerView() {
        DataUtils.getLevel();
        adapter = new BaseAdapter<EmployeeManagementBean, ItemEmployeeManagementBinding>(mContext, list, R.layout.item_employee_management) {
            @Override
            public void convert(ItemEmployeeManagementBinding holder, EmployeeManagementBean data, int position) {
                super.convert(holder, data, position);
                holder.setItem(data);
                // The badge background is chosen from the row's position and quit flag.
                Utils.setPositionBackground(holder.tvTypeName, Utils.getPositionStatus(data.getPosition(), data.getIsQuit()));
                // Rows read styleType, so deletStatus must notify the adapter after changing it.
                holder.setType(styleType);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reView.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.reView.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Set when the pending deletion includes the current user; the delete observer reads it to
     * force a logout.
     */
    private boolean isDelete = false;
    /**
     * 创建侧滑菜单
     */
    SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Adds one red "删除" item, 120dp wide, on the right side of each row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        SwipeMenuItem close = new SwipeMenuItem(mContext)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorff4800))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText("删除")
                .setTextColor(Color.WHITE);
        swipeRightMenu.addMenuItem(close);
    };

    /**
     * Row index of a swipe deletion, or -1 for a batch deletion started by getDeletIds.
     */
    private int selectIndex = -1;

    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        // Remembered so the delete observer knows which row to remove.
        selectIndex = adapterPosition;
        String tv = "确认是否删除老师?";
        isDelete = false;
        // Self-deletion check. If the user has identity 1 and the loaded list has at most one
        // manager, deletion is refused. Otherwise, with identity 1 and another manager, or with
        // identity 2, a stronger warning is shown and isDelete is set.
        if (DataUtils.getTeacherUserId() == list.get(adapterPosition).getId()) {
            //1 园长
            if (getIdentity().contains(",1") && !isDirector()) {
                show("园所至少需要一位园长,无法删除");
                return;
            } else if ((getIdentity().contains(",1") && isDirector()) || getIdentity().contains(",2")) {
                isDelete = true;
                tv = "删除的教师中包含自己，删除之后您将被系统强制退出，确定删除？";
            }
        }
        showDialog("提示", tv, "确定", 0, (v) -> {
            // Ids are sent comma-terminated, e.g. id 42 becomes "42,", the same format that
            // getDeletIds builds.
            model.deleteTeacher(list.get(selectIndex).getId() + ",");
            BaseDialog.unload();
        });
    };

    //在职  离职状态切换
    private void getSelelctFilterPOP() {
        // The arrow points up while the popup is open and is reset by the dismiss listener.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.pop_child_class_list);
                // Highlights the current filter as soon as the popup view is built.
                selectCondition(type, view);
                ((TextView) view.findViewById(R.id.tv_all)).setText(getString(R.string.employee));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(getString(R.string.retired_employee));
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    dismiss();
                    // Choosing the option already active only closes the popup. A new option
                    // updates type, the highlight and the title, then triggers a refresh that
                    // reloads with the new type.
                    if (type != 0) {
                        selectCondition(type = 0, view);
                        mBinding.refreshLayout.autoRefresh();
                    }
                });
                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    dismiss();
                    if (type != 1) {
                        selectCondition(type = 1, view);
                        mBinding.refreshLayout.autoRefresh();
                    }
                });
                return view;
            }
        };
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        window.setAlignBackground(true);
        window.showPopupWindow(mBinding.tbg.toolbar);
    }

    //列表中的园长是否多于一位
    private boolean isDirector() {
        // Counts rows with isManage == 1 and returns true only when there are at least two; it
        // looks only at rows loaded so far.
        int number = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsManage() == 1) number++;
        }
        return number > 1;
    }

    /**
     * Collects the ids of ticked rows into a comma-terminated string, e.g. ids 5 and 9 give
     * "5,9,", applying the same self-deletion rules as the swipe menu.
     */
    private void getDeletIds() {
        String ids = "";
        String tv = "确认是否删除老师?";
        isDelete = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                if (DataUtils.getTeacherUserId() == list.get(i).getId()) {
                    //1 园长
                    if (getIdentity().contains(",1") && !isDirector()) {
                        show("园所至少需要一位园长,无法删除");
                        // "no" is a sentinel: it stops the loop and makes the method return after
                        // the refusal message.
                        ids = "no";
                        break;
                    } else if ((getIdentity().contains(",1") && isDirector()) || getIdentity().contains(",2")) {
                        isDelete = true;
                        tv = "删除的教师中包含自己，删除之后您将被系统强制退出，确定删除？";
                    }
                }
                ids += list.get(i).getId() + ",";
            }
        }

        // An empty string means no row is ticked.
        if (TextUtils.isEmpty(ids)) {
            show("请选择一位老师");
            return;
        }
        if (ids.equals("no")) return;
        // Copied into a final local because ids is reassigned in the loop and the lambda can only
        // capture an effectively final variable.
        final String selectedIds = ids;
        showDialog("提示", tv, "确定", 0, (v) -> {
            // -1 表示批量删除
            selectIndex = -1;
            model.deleteTeacher(selectedIds);
            BaseDialog.unload();
        });
    }

    private void selectCondition(int status, View view) {
        // Status 0 shows "在职员工" and anything else "离职员工". The chosen option gets colorbottomBar,
        // 17sp text and its underline view, and the other option gets colorTitle and 15sp text.
        mBinding.tbg.tvBaseTitle.setText(status == 0 ? "在职员工" : "离职员工");
        ((TextView) view.findViewById(R.id.tv_all)).setTextColor(status == 0 ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_all)).setTextSize(status == 0 ? 17 : 15);
        view.findViewById(R.id.v_all).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(status == 1 ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_graduation)).setTextSize(status == 1 ? 17 : 15);
        view.findViewById(R.id.v_graduation).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between browsing (0) and delete mode (1). Delete mode disables pull-to-refresh,
     * hides the search and more icons, and shows the done text and the bottom bar. Rows are
     * redrawn so they pick up the new styleType, and the count label is refreshed only on entering
     * delete mode.
     */
    final void deletStatus(int delet) {
        styleType = delet;
        mBinding.refreshLayout.setEnableRefresh(styleType != 1);
        mBinding.tbg.item1.setVisibility(styleType == 1 ? View.GONE : View.VISIBLE);
        mBinding.tbg.item2.setVisibility(styleType == 1 ? View.GONE : View.VISIBLE);
        mBinding.tbg.tvBaseRightTitle.setVisibility(styleType == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutBottomBg.setVisibility(styleType == 1 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        if (delet == 1) getSelectNumber();
    }

    private void getSelectNumber() {
        // The select-all icon is ticked when the selected count equals the number of rows.
        mBinding.ivSelect.setImageResource(list.size() == index ? R.drawable.yes_select_icon : R.drawable.no_select_icon);
        String str = "全选 已选" + index + "人";
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //0-2  表示"全选"两个字
        // Colours the count digits: for index 12 the text is "全选 已选12人", 8 characters long, so the
        // range 5 to 7 covers "12" and leaves out the final "人".
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorff4800)), 5, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvNumber.setText(spannableString);

    }
}
