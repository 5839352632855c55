/*
 * Lets the user pick task templates from two tabs: ordinary templates, where several can be
 * selected, and theme templates, where only one can be. The age and type filter grids and the
 * pull-to-refresh and load-more gestures all lead into getModelTaskList. That method asks
 * TaskTemplateModel for a page, and the data LiveData passes each response to setData. setData
 * fills the cached list of the active tab and the shared list the adapter displays. Each tab keeps
 * its own page number, load-more flag and age choice, while the type filter is shared. Confirm
 * either posts the selected ordinary beans as an event or asks the model for the chosen theme by
 * id, whose reply is posted and closes the screen.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.NoticeFilterBean;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivityTaskTemplateBinding;
import com.zy.gardener.databinding.ItemNoticeFilterBinding;
import com.zy.gardener.databinding.ItemTaskTemplateBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.TaskTemplateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskTemplateActivity extends BaseActivity<ActivityTaskTemplateBinding, TaskTemplateModel> {
    /**
     * Grades from DataUtils with the first and last entries removed; ordinaryAge and themeAge are
     * indexes into this list and are passed to the request through getGrade().
     */
    private List<GradeBean> ageList = new ArrayList<>();
    private List<NoticeFilterBean> typeList = new ArrayList<>();
    /**
     * Despite its name, ordinaryType is read and written on both tabs, both by the type grid
     * highlight and by the request, so the type filter is shared between tabs.
     */
    private int ordinaryAge = 0,//当前选中的年龄段
            ordinaryType = 0,//当前选中的类型
            themeAge = 0,//当前选中的年龄段
            ordinaryCurrent = 1, themeCurrent = 1;//页码
    /**
     * True while the last page of that tab came back full; restored onto the refresh layout when
     * switching tabs, so each tab remembers whether more pages exist.
     */
    private boolean ordinaryLoad = true, themeLoad = true;
    private BaseAdapter ageAdapter, typeAdapter, adapter;
    /**
     * Index of the single selected theme, valid in both themeList and list; -1 means none, and it
     * is reset to -1 whenever page 1 of themes replaces the list.
     */
    private int themeSelectIndex = -1;//主题选中的下标
    private TaskTemplateModel model;
    private SpacesItemDecoration decoration;
    /**
     * 1 selects the ordinary tab and 2 the theme tab; every handler branches on it to pick which
     * page, age, list and load flag to use.
     */
    private int type = 1;
    private List<TaskTemplateBean> ordinaryList = new ArrayList<>();
    private List<TaskTemplateBean> themeList = new ArrayList<>();
    /**
     * Backing list of the main adapter; setData parses the JSON a second time for it, so its beans
     * are separate objects from those in ordinaryList and themeList, which is why selection
     * changes are written to both.
     */
    private List<TaskTemplateBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_template;
    }

    @Override
    public int initVariableId() {
        return 73;
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "");
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        // One decoration instance is shared by the age and type grids.
        decoration = new SpacesItemDecoration(10);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
        isBold(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // setData files each response under whichever tab type names when it arrives.
        model.getData().observe(this, jsonObject -> {
            setData(jsonObject);
        });
        // Reply to getModelTaskById from the theme confirm; the whole data array is posted as
        // TaskTemplateBean objects under the same event code the ordinary confirm uses, then the
        // screen closes.
        model.getChildData().observe(this, jsonObject -> {
            List list = new ArrayList();
            list.addAll(JSONArray.parseArray(jsonObject.getJSONArray("data").toJSONString(), TaskTemplateBean.class));
            postEvent(Constants.SELECT_TEMPLATE_CODE, list);
            finish();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Position 0 is open to all users, and later positions first pass the subscription check.
        // Tapping the age that is already selected does nothing; otherwise only the active tab's
        // page resets to 1 before a cancelling reload.
        ageAdapter.setOnItemClickListener((parent, view, position) -> {
            if (position > 0) {
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
            }
            if (type == 1) {
                if (ordinaryAge == position) {
                    return;
                }
                ordinaryCurrent = 1;
                ordinaryAge = position;
            } else {
                if (themeAge == position) {
                    return;
                }
                themeCurrent = 1;
                themeAge = position;
            }
            // Removing before adding keeps this single decoration from being attached twice, which
            // would double the spacing.
            mBinding.rcAgeView.removeItemDecoration(decoration);
            mBinding.rcAgeView.addItemDecoration(decoration);
            ageAdapter.notifyDataSetChanged();
            getModelTaskList(true);
        });
        // Only the active tab's page is reset, but because ordinaryType is shared, the other tab
        // keeps rows loaded under the old type until it is refreshed.
        typeAdapter.setOnItemClickListener((parent, view, position) -> {
            if (position > 0) {
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
            }
            if (ordinaryType != position) {
                if (type == 1) {
                    ordinaryCurrent = 1;
                } else {
                    themeCurrent = 1;
                }
                ordinaryType = position;
                mBinding.rcTypeView.removeItemDecoration(decoration);
                mBinding.rcTypeView.addItemDecoration(decoration);
                typeAdapter.notifyDataSetChanged();
                getModelTaskList(true);
            }
        });
        // Pull-to-refresh restarts the active tab at page 1 and requests directly, passing false
        // because a refresh is already showing.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (type == 1) {
                ordinaryCurrent = 1;
            } else {
                themeCurrent = 1;
            }
            getModelTaskList(false);
        });
        // Load-more advances the active tab's page; setData steps it back if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (type == 1) {
                ordinaryCurrent += 1;
            } else {
                themeCurrent += 1;
            }
            getModelTaskList(false);
        });

        // Switching to ordinary shows the cached ordinaryList with no request and restores its
        // load-more flag; the age grid is redrawn because its highlight depends on type.
        mBinding.tbg.layoutTable1.setOnClickListener(v -> {
            model.getType().setValue(false);
            type = 1;
            list.clear();
            list.addAll(ordinaryList);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.setEnableLoadMore(ordinaryLoad);
            ageAdapter.notifyDataSetChanged();
            isBold(true);
        });
        // Switching to theme reuses cached themes if any exist; otherwise list stays empty until
        // the reload started by getModelTaskList(true) returns.
        mBinding.tbg.layoutTable2.setOnClickListener(v -> {
            isBold(false);
            model.getType().setValue(true);
            type = 2;
            ageAdapter.notifyDataSetChanged();
            list.clear();
            if (themeList.size() > 0) {
                list.addAll(themeList);
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.setEnableLoadMore(themeLoad);
            } else {
                getModelTaskList(true);
            }
        });
        // Confirm requires the subscription check on every tab.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) {
                return;
            }
            if (type == 1) {
                // Selections are read from ordinaryList, which the item click keeps in step with
                // list.
                List list = new ArrayList<>();
                for (int i = 0; i < ordinaryList.size(); i++) {
                    if (ordinaryList.get(i).isSelect()) {
                        list.add(ordinaryList.get(i));
                    }
                }
                if (list.size() > 0) {
                    postEvent(Constants.SELECT_TEMPLATE_CODE, list);
                    finish();
                } else {
                    show("请选择一个模板");
                }
            } else {
                // The theme tab fetches the full template by id, and the childData observer posts
                // the result and finishes.
                if (themeSelectIndex != -1) {
                    model.getModelTaskById(themeList.get(themeSelectIndex).getId());
                } else {
                    show("请选择一个模板");
                }
            }
        });
        mBinding.tbg.item1.setOnClickListener(v -> {
            // The current tab number is passed under both "type" and "modelType".
            startActivity(new Intent(mContext, SearchTaskActivity.class).putExtra("type", type).putExtra("modelType", type));
        });
        // Every tap on a row requires the subscription check; ordinary rows toggle freely, while
        // theme rows behave as a single-choice group.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) {
                return;
            }
            if (type == 1) {//普通模板
                ordinaryList.get(position).setSelect(!ordinaryList.get(position).isSelect());
                list.get(position).setSelect(ordinaryList.get(position).isSelect());
            } else {
                // With theme 2 selected, tapping 2 clears it and sets the index to -1, while
                // tapping 5 clears 2 and selects 5.
                if (themeSelectIndex == position) {
                    themeList.get(themeSelectIndex).setSelect(false);
                    list.get(themeSelectIndex).setSelect(false);
                    themeSelectIndex = -1;
                } else {
                    if (themeSelectIndex != -1) {//取消之前的选择
                        themeList.get(themeSelectIndex).setSelect(false);
                        list.get(themeSelectIndex).setSelect(false);
                    }
                    themeSelectIndex = position;
                    themeList.get(themeSelectIndex).setSelect(true);
                    list.get(themeSelectIndex).setSelect(themeList.get(themeSelectIndex).isSelect());
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The preview result carries "index", "status" and "bean". On the ordinary tab, status 0
        // puts the returned bean into both lists at index, so both lists then share that object.
        // On the theme tab the index becomes the single selection with no toggle, even if it was
        // already selected.
        if (Constants.PREVIEW_TEMPLATE_CODE == event.action) {//预览
            HashMap hashMap = (HashMap) event.object;
            int index = (int) hashMap.get("index");
            if (type == 1) {
                if ((int) hashMap.get("status") == 0) {
                    TaskTemplateBean bean = (TaskTemplateBean) hashMap.get("bean");
                    ordinaryList.set(index, bean);
                    list.set(index, bean);
                }
            } else {
                if (themeSelectIndex != -1) {
                    list.get(themeSelectIndex).setSelect(false);
                    themeList.get(themeSelectIndex).setSelect(false);
                }
                themeSelectIndex = index;
                list.get(themeSelectIndex).setSelect(true);
                themeList.get(themeSelectIndex).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void initRecyclerView() {
        // Add, then drop the first and last grades, so age position 0 is the first grade that
        // remains.
        ageList.addAll(DataUtils.getGrades());
        ageList.remove(0);
        ageList.remove(ageList.size() - 1);
        // typeList is replaced before typeAdapter is built below, so the adapter holds this new
        // list.
        typeList = DataUtils.getTaskTypeData(mContext);
        mBinding.rcAgeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ageAdapter = new BaseAdapter<GradeBean, ItemNoticeFilterBinding>(mContext, ageList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding holder, GradeBean item, int position) {
                super.convert(holder, item, position);
                holder.tvName.setText(item.getGradeName());
                // The highlight follows the active tab's age, so switching tabs needs
                // notifyDataSetChanged to move it.
                if ((type == 1 ? ordinaryAge : themeAge) == position) {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_45a738_p6);
                } else {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                }
            }
        };
        mBinding.rcAgeView.addItemDecoration(decoration);
        mBinding.rcAgeView.setAdapter(ageAdapter);

        mBinding.rcTypeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        typeAdapter = new BaseAdapter<NoticeFilterBean, ItemNoticeFilterBinding>(mContext, typeList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding holder, NoticeFilterBean item, int position) {
                super.convert(holder, item, position);
                holder.tvName.setText(item.getTitle());
                // The type highlight is the same on both tabs because ordinaryType is shared.
                if (ordinaryType == position) {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_45a738_p6);
                } else {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                }
            }
        };
        mBinding.rcTypeView.addItemDecoration(decoration);
        mBinding.rcTypeView.setAdapter(typeAdapter);

        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskTemplateBean, ItemTaskTemplateBinding>(mContext, list, R.layout.item_task_template) {
            @Override
            public void convert(ItemTaskTemplateBinding holder, TaskTemplateBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The day layout is shown only for theme templates.
                holder.layoutDay.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                // The position bound here is sent to the preview screen and comes back as "index"
                // in the preview result event, so it must still match list when that event
                // arrives.
                holder.tvPreview.setOnClickListener(v -> {
                    if (!Utils.showNoSubscriptionDialog(mContext)) {
                        return;
                    }
                    if (type == 1) {//普通
                        startActivity(new Intent(mContext, OrdinaryPreviewActivity.class).putExtra("item", item).putExtra("position", position));
                    } else {
                        startActivity(new Intent(mContext, PreviewThemeActivity.class).putExtra("id", item.getId()).putExtra("position", position));
                    }
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * With true, any request in flight is cancelled and open refresh or load-more indicators are
     * closed. Then, 400 ms later, autoRefresh starts a refresh whose listener calls this method
     * again with false. With false, it requests the active tab's current page, age grade and type
     * selection.
     */
    private void getModelTaskList(boolean iscancelHttp) {
        if (iscancelHttp) {
            model.cancelHttp();
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
            if (mBinding.refreshLayout.isLoading()) {
                mBinding.refreshLayout.finishLoadMore();
            }
            new Handler().postDelayed(() -> {
                mBinding.refreshLayout.autoRefresh();
            }, 400);
        } else {
            model.getModelTaskList(type == 1 ? ordinaryCurrent : themeCurrent, "",
                    ageList.get(type == 1 ? ordinaryAge : themeAge).getGrade(),
                    typeList.get(ordinaryType).getSelect(), type);
        }
    }

    private void setData(JSONObject jsonObject) {
        if (type == 1) {//普通
            // Page 1 replaces the tab's cache and list and ends the refresh; a later page is
            // appended and ends the load-more.
            if (ordinaryCurrent == 1) {
                ordinaryList.clear();
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
        } else {//主题
            if (themeCurrent == 1) {
                themeList.clear();
                // The old theme index would point into rows that are about to be replaced, so the
                // selection is dropped.
                themeSelectIndex = -1;
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
        }
        // Only code 200 is treated as success; on any other code the lists cleared above stay
        // empty for a page 1 request.
        if (jsonObject.getIntValue("code") == 200) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (type == 1) {//普通
                ordinaryList.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            } else {//主题
                themeList.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            }
            // A separate parse fills list, so list and the tab cache hold different objects with
            // equal content.
            list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            adapter.notifyDataSetChanged();
            if (type == 1) {
                // A full page of Constants.pageSize rows keeps load-more on; any shorter page
                // marks the last page and turns it off.
                ordinaryLoad = jsonArray.size() == Constants.pageSize;
                mBinding.refreshLayout.setEnableLoadMore(ordinaryLoad);
            } else {
                themeLoad = jsonArray.size() == Constants.pageSize;
                mBinding.refreshLayout.setEnableLoadMore(themeLoad);
            }
        } else {
            // 请求失败时回退页码
            if (type == 1) {
                // A failed request steps the page back so the next load-more asks for the same
                // page again: a failed page 3 returns to 2, while page 1 stays 1.
                ordinaryCurrent = ordinaryCurrent > 1 ? ordinaryCurrent - 1 : ordinaryCurrent;
            } else {
                themeCurrent = themeCurrent > 1 ? themeCurrent - 1 : themeCurrent;
            }
            show(jsonObject.getString("msg"));
        }
    }

    /**
     * Bolds the label of the active tab: true bolds the ordinary label and false bolds the theme
     * label.
     */
    private void isBold(boolean isBold) {
        mBinding.tbg.tvPtTemplate.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mBinding.tbg.tvZtTemplate.setTypeface(isBold ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }
}
