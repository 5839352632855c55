/*
 * Lets the user pick one ordinary task template from a paged list filtered by grade and task type.
 * Two four-column grids hold the grade and type filters, and a tap on either records the chosen
 * index, repaints that grid and restarts loading from page one. Requests go through the refresh
 * layout: its refresh listener asks TaskTemplateModel for the page in current, and the model's
 * data LiveData feeds setData, which fills list. At most one row is marked at a time, tracked by
 * selectIndex, and confirm posts that bean as an event and closes the screen.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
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
import com.zy.gardener.databinding.ActivityOrdinaryBinding;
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

/**
 * <p>
 * 选择模板
 * </p>
 */
public class OrdinaryActivity extends BaseActivity<ActivityOrdinaryBinding, TaskTemplateModel> {
    /**
     * Created in init through ViewModelProviders, so it is scoped to this activity; initViewModel
     * returns this same instance.
     */
    private TaskTemplateModel model;

    /**
     * 年龄
     */
    private int ordinaryAge = 0;
    /**
     * 类型
     */
    private int ordinaryType = 0;

    /**
     * Page number sent with each request; it is reset to 1 when a filter changes or a refresh
     * starts, and setData uses it to tell a first page, which replaces the list, from a later one,
     * which appends.
     */
    private int current = 1;

    /**
     * Backing list of adapter, shared by reference, so it is only mutated in place and never
     * reassigned.
     */
    private List<TaskTemplateBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * One spacing decoration shared by both filter grids.
     */
    private SpacesItemDecoration decoration;
    /**
     * Filled from DataUtils.getGrades in initRecyclerView; ordinaryAge indexes into it.
     */
    private List<GradeBean> ageList = new ArrayList<>();
    private BaseAdapter ageAdapter;

    /**
     * Assigned from DataUtils.getTaskTypeData; ordinaryType indexes into it, and the chosen
     * entry's getSelect value is sent as the type filter.
     */
    private List<NoticeFilterBean> typeList;
    private BaseAdapter typeAdapter;

    /**
     * Index into list of the marked template, or -1 when none is marked; it drops back to -1
     * whenever page one reloads.
     */
    private int selectIndex = -1;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.choose_template));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        // Created before initRecyclerView because that method attaches it to both filter grids.
        decoration = new SpacesItemDecoration(10);
        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every response from the model, success or failure, goes to setData.
        model.getData().observe(this, jsonObject -> setData(jsonObject));
    }

    @Override
    public void initListener() {
        super.initListener();

        // Needs ageAdapter and typeAdapter, which initRecyclerView creates from initData, so
        // initData must have run first. Unlike the type grid, tapping the grade that is already
        // chosen still reloads.
        ageAdapter.setOnItemClickListener((parent, view, position) -> {
            ordinaryAge = position;
            // Removing before adding keeps the shared decoration attached to this grid only once.
            mBinding.rcAgeView.removeItemDecoration(decoration);
            mBinding.rcAgeView.addItemDecoration(decoration);
            ageAdapter.notifyDataSetChanged();
            // Passing true cancels any pending request and schedules a fresh refresh rather than
            // requesting directly.
            getModelTaskList(true);
        });

        typeAdapter.setOnItemClickListener((parent, view, position) -> {
            // A tap on the type already chosen does nothing, so no reload happens.
            if (ordinaryType != position) {
                current = 1;
                ordinaryType = position;
                mBinding.rcTypeView.removeItemDecoration(decoration);
                mBinding.rcTypeView.addItemDecoration(decoration);
                typeAdapter.notifyDataSetChanged();
                getModelTaskList(true);
            }
        });

        // Refresh is where requests are actually made: page one with the current grade and type.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            getModelTaskList(false);
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            // A selectIndex above -1 means a row is marked; its bean goes out in a map, with index
            // fixed at 0, under RELEASE_SELECT_TEMPLATE_CODE.
            if (selectIndex > -1) {
                HashMap map = new HashMap();
                map.put("index", 0);
                map.put("bean", list.get(selectIndex));
                postEvent(Constants.RELEASE_SELECT_TEMPLATE_CODE, map);
                finish();
            } else {
                show("请选择一个模板");
            }
        });

        mBinding.tbg.item1.setOnClickListener(v -> startActivity(new Intent(mContext, SearchTaskActivity.class).putExtra("type", 0).putExtra("modelType", 1)));

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The event carries a map with a row index and a bean; the old selection's flag is
        // cleared, then the bean replaces the row at that index and becomes the selection, keeping
        // whatever select flag it arrived with.
        if (Constants.PREVIEW_TEMPLATE_CODE == event.action) {
            HashMap map = (HashMap) event.object;
            int index = (Integer) map.get("index");
            TaskTemplateBean bean = (TaskTemplateBean) map.get("bean");
            if (selectIndex != -1) {
                list.get(selectIndex).setSelect(false);
            }
            selectIndex = index;
            list.set(index, bean);
            adapter.notifyDataSetChanged();
        }
    }

    public void initRecyclerView() {
        ageList.addAll(DataUtils.getGrades());
        typeList = DataUtils.getTaskTypeData(mContext);

        mBinding.rcAgeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The row whose position equals ordinaryAge gets the white-on-green style and every other
        // row the grey framed style; the click listener repaints all rows to move it.
        ageAdapter = new BaseAdapter<GradeBean, ItemNoticeFilterBinding>(mContext, ageList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding holder, GradeBean item, int position) {
                super.convert(holder, item, position);
                holder.tvName.setText(item.getGradeName());
                if (ordinaryAge == position) {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                } else {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                }
            }
        };
        mBinding.rcAgeView.addItemDecoration(decoration);
        mBinding.rcAgeView.setAdapter(ageAdapter);

        mBinding.rcTypeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Same highlight rule as the grade grid, keyed on ordinaryType.
        typeAdapter = new BaseAdapter<NoticeFilterBean, ItemNoticeFilterBinding>(mContext, typeList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding holder, NoticeFilterBean item, int position) {
                super.convert(holder, item, position);
                holder.tvName.setText(item.getTitle());
                if (ordinaryType == position) {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                } else {
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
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
                holder.layoutDay.setVisibility(View.GONE);
                // The preview screen receives the bean and its position as extras.
                holder.tvPreview.setOnClickListener(v -> startActivity(new Intent(mContext, OrdinaryPreviewActivity.class).putExtra("item", item).putExtra("position", position)));
            }
        };
        // Tapping the marked row unmarks it; tapping another clears the old flag and marks the new
        // one, so at most one bean has select set. With row 2 marked, a tap on row 5 leaves
        // selectIndex at 5 and only row 5 flagged.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (selectIndex == position) {
                list.get(selectIndex).setSelect(false);
                selectIndex = -1;
            } else {
                if (selectIndex != -1) {
                    list.get(selectIndex).setSelect(false);
                }
                selectIndex = position;
                list.get(selectIndex).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * With true, the in-flight request is cancelled, the refresh indicator stopped and the page
     * reset, and autoRefresh is posted 400 ms later so the refresh listener comes back here with
     * false; with false, page current is requested with the chosen grade and type.
     */
    private void getModelTaskList(boolean iscancelHttp) {
        if (iscancelHttp) {
            model.cancelHttp();
            mBinding.refreshLayout.finishRefresh();
            current = 1;
            new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 400);
        } else {
            model.getModelTaskList(current, "", ageList.get(ordinaryAge).getGrade(), typeList.get(ordinaryType).getSelect(), 1);
        }
    }

    private void setData(JSONObject jsonObject) {
        // Closes whichever indicator started this request: refresh for page one, load-more
        // otherwise.
        if (current == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Only code 200 counts as success; any other code shows the server's msg text.
        if (jsonObject.getIntValue("code") == 200) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // A first page replaces the list, so the old selection index is dropped with it.
            if (current == 1) {
                list.clear();
                selectIndex = -1;
            }
            list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            adapter.notifyDataSetChanged();
            // Load-more stays on only when the page came back full, meaning its size equals
            // Constants.pageSize; a shorter page ends paging.
            mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
        } else {
            int page = current;
            if (page > 1) {
                current = page - 1;
            }
            current = page;
            show(jsonObject.getString("msg"));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ordinary;
    }

    @Override
    public int initVariableId() {
        return 73;
    }

}
