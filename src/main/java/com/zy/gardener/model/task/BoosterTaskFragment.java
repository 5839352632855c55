/*
 * Shows a paged list of tasks split into in-progress and ended sections, with a popup filter by
 * status, grade and class. The refresh and load-more listeners turn the selected positions into
 * request values and call model.getUserTaskPage. Results come back through the getData observer
 * into setData, which resets or extends list and marks section and date headers on items. Class
 * data is fetched only when the filter is first tapped; its observer stores it and opens the
 * popup. New filter choices apply only when the popup is dismissed, because dismissal triggers a
 * refresh. The fields type, grade, classIndex and current are shared between the popup, the
 * listeners and setData.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.BoosterTaskBean;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.databinding.FragmentBoosterTaskBinding;
import com.zy.gardener.databinding.ItemBoosterTaskTitleBinding;
import com.zy.gardener.databinding.ItemPopupTaskFilterBinding;
import com.zy.gardener.model.home.SearchHomeActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:助力任务
 */
public class BoosterTaskFragment extends BaseFragment<FragmentBoosterTaskBinding, BoosterTaskViewModel> {
    /**
     * Set in init; initViewModel returns this field, so it is null until init has run.
     */
    private BoosterTaskViewModel model;
    /**
     * type, grade and classIndex are positions in types, grades and classList, not server ids.
     * current is the 1-based page number: refresh resets it, load more raises it, and setData
     * lowers it again after a failed later page.
     */
    private int type = 0, grade = 0, classIndex = 0, current = 1;
    /**
     * Each entry holds "title" for display, "select" for highlighting and "index", which is the
     * value sent to the server and differs from the entry's position.
     */
    private List<HashMap<String, Object>> types = new ArrayList<>();
    /**
     * Position 0 is the "all" entry added in initData, whose grade value 0 is what gets sent when
     * no grade is chosen.
     */
    private List<GradeBean> grades = new ArrayList<>();
    /**
     * totalClassList holds every class returned by the server. classList is the subset for the
     * selected grade, headed by an "all" entry, and is refilled in place so its adapter keeps
     * working.
     */
    private List<ChildClassListBean> totalClassList = new ArrayList<>(), classList = new ArrayList<>();
    /**
     * The filter popup currently built; initPopUp dismisses it and replaces it with a new one each
     * time.
     */
    private BasePopupWindow window;
    private BaseAdapter adapter;
    /**
     * Backs the task adapter; setData clears and appends to this same list, then notifies the
     * adapter.
     */
    private List<BoosterTaskBean> list = new ArrayList<>();
    /**
     * Date of the last header emitted. It suppresses a repeated date header when a later page
     * continues the same date, and it is reset on page 1.
     */
    private String timeContent = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(BoosterTaskViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_booster_task;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public BoosterTaskViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The lists are filled here before any listener can index them with the default position
        // 0.
        types.addAll(getTypes());
        grades.add(new GradeBean(0, "全部"));
        grades.addAll(DataUtils.getGrades());
        classList.add(new ChildClassListBean("全部", true));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On code 200 with a data array, the classes are appended and classList is rebuilt for the
        // current grade before the popup opens. A missing array or any other code only shows a
        // message.
        model.getClassData().observe(this, jsonObject -> {
                JSONArray array = jsonObject.getJSONArray("data");
                if (jsonObject.getIntValue("code") == 200) {
                    if (array != null) {
                        totalClassList.addAll(JSONArray.parseArray(array.toJSONString(), ChildClassListBean.class));
                        getClassList();
                        initPopUp();
                    } else {
                        show("暂无班级信息");
                    }
                } else {
                    show(jsonObject.getString("msg"));
                }
        });
        model.getData().observe(this, this::setData);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The list is cleared and redrawn before refreshing, so rows from the old user or before
        // the release are not shown while the reload runs.
        if (event.action == Constants.TASK_RELEASE_CODE || event.action == Constants.USERINFO_CHANGE_CODE) {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvSearch.setOnClickListener(v -> startActivity(new Intent(mContext, SearchHomeActivity.class).putExtra("index", 2)));
        mBinding.layoutFilter.setOnClickListener(v -> {
            // A non-empty totalClassList means classes are already loaded. Otherwise they are fetched
            // first and the class-data observer opens the popup.
            if (totalClassList.size() > 0) {
                initPopUp();
            } else {
                model.getClassesListForApp();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // The server value comes from the map, not the position: the default position 0 sends
            // index 2.
            int type = (int) types.get(BoosterTaskFragment.this.type).get("index");
            // Only identity 1 picks grade and class in the popup. Other users send their own grade
            // and class from DataUtils, and the popup hides those sections for identity 2.
            int grade = DataUtils.getIdentity() == 1 ? BoosterTaskFragment.this.grades.get(BoosterTaskFragment.this.grade).getGrade() : DataUtils.getGrade();
            // Class position 0 is the "all" entry and is sent as 0L. Any other position sends that
            // class's id.
            long classId = DataUtils.getIdentity() == 1 ? (classIndex == 0 ? 0L : BoosterTaskFragment.this.classList.get(classIndex).getId()) : DataUtils.getClassId();
            model.getUserTaskPage("", current, type, grade, classId);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; setData undoes this if the server reports an
            // error.
            current++;
            int type = (int) types.get(BoosterTaskFragment.this.type).get("index");
            int grade = DataUtils.getIdentity() == 1 ? BoosterTaskFragment.this.grades.get(BoosterTaskFragment.this.grade).getGrade() : DataUtils.getGrade();
            long classId = DataUtils.getIdentity() == 1 ? (classIndex == 0 ? 0L : BoosterTaskFragment.this.classList.get(classIndex).getId()) : DataUtils.getClassId();
            model.getUserTaskPage("", current, type, grade, classId);
        });

    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseAdapter<BoosterTaskBean, ItemBoosterTaskTitleBinding>(mContext, list, R.layout.item_booster_task_title) {
            @Override
            public void convert(ItemBoosterTaskTitleBinding holder, BoosterTaskBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Tapping a row opens the task details, passing the item's id as "userTaskId".
                holder.layoutContent.setOnClickListener(v -> startActivity(new Intent(mContext, TaskDetailsActivity.class).putExtra("userTaskId", item.getId())));
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * The old popup is dismissed first, so only one is shown and the new one is built from the
     * current selections.
     */
    private void initPopUp() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        (window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_task_filter);
                RecyclerView rcType = view.findViewById(R.id.rc_type);
                RecyclerView rcGrade = view.findViewById(R.id.rc_grade);
                RecyclerView rcClass = view.findViewById(R.id.rc_class);
                rcType.setLayoutManager(new GridLayoutManager(mContext, 4));
                rcGrade.setLayoutManager(new GridLayoutManager(mContext, 4));
                rcClass.setLayoutManager(new GridLayoutManager(mContext, 4));
                LinearLayout gradeLayout = view.findViewById(R.id.layout_grade);
                LinearLayout classLayout = view.findViewById(R.id.layout_class);
                // For identity 2 the grade and class sections are hidden, but their adapters are
                // still built below.
                if (DataUtils.getIdentity() == 2) {
                    gradeLayout.setVisibility(View.GONE);
                    classLayout.setVisibility(View.GONE);
                }
                BaseAdapter adapter = new BaseAdapter<HashMap<String, Object>, ItemPopupTaskFilterBinding>(mContext, types, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, HashMap<String, Object> item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.get("title").toString());
                        // Exactly one entry has "select" set to true: getTypes preselects position
                        // 0, and the click listener moves the flag.
                        if ((Boolean) item.get("select")) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                    // Only the selection changes here. No request is sent until the popup is
                    // dismissed.
                    if (type != position) {
                        types.get(type).put("select", false);
                        type = position;
                        types.get(position).put("select", true);
                        adapter.notifyDataSetChanged();
                    }
                });
                rcType.setAdapter(adapter);
                BaseAdapter classAdapter = new BaseAdapter<ChildClassListBean, ItemPopupTaskFilterBinding>(mContext, classList, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.getName());
                        // The highlight comes from the bean's own flag, which getClassList resets
                        // whenever classList is rebuilt.
                        if (item.isSelect()) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                classAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                    if (classIndex != position) {
                        classList.get(classIndex).setSelect(false);
                        classIndex = position;
                        classList.get(position).setSelect(true);
                        classAdapter.notifyDataSetChanged();
                    }
                });
                rcClass.setAdapter(classAdapter);
                BaseAdapter gradeAdapter = new BaseAdapter<GradeBean, ItemPopupTaskFilterBinding>(mContext, grades, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, GradeBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.getGradeName());
                        // Grade highlighting is computed from the grade position rather than from
                        // a stored flag.
                        if (grade == position) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                gradeAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                    // A new grade rebuilds classList and resets classIndex to 0, so the class
                    // choice falls back to "all". Both grids are redrawn because their adapters
                    // hold the lists that changed.
                    if (grade != position) {
                        grade = position;
                        getClassList();
                        classAdapter.notifyDataSetChanged();
                        gradeAdapter.notifyDataSetChanged();
                    }
                });
                rcGrade.setAdapter(gradeAdapter);
                return view;
            }
        }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal starts a refresh, which reads the new type, grade and class with
                // current reset to 1.
                mBinding.refreshLayout.autoRefresh();
            }
        });

        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        // The popup opens anchored to the filter bar with bottom gravity.
        window.showPopupWindow(mBinding.layoutFilter);


    }

    /**
     * Positions 0, 1 and 2 are "all", "ended" and "in progress", with server index values 2, 1 and
     * 0. Position 0 starts selected to match type = 0.
     */
    private List<HashMap<String, Object>> getTypes() {
        List<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(), map1 = new HashMap<>(), map2 = new HashMap<>();
        map.put("title", "全部");
        map.put("select", true);
        map.put("index", 2);
        map1.put("title", "已结束");
        map1.put("select", false);
        map1.put("index", 1);
        map2.put("title", "正在进行");
        map2.put("select", false);
        map2.put("index", 0);
        list.add(map);
        list.add(map1);
        list.add(map2);
        return list;
    }

    /**
     * Rebuilds classList for the selected grade. Grade position 0 keeps every class; otherwise a
     * class is kept only when its grade equals grades.get(grade).getGrade(). For example, if that
     * value is 3, only classes whose grade is 3 remain.
     */
    private void getClassList() {
        // drop the old selection so only the new "all" entry is highlighted
        for (ChildClassListBean bean : classList) {
            bean.setSelect(false);
        }
        // These beans are the same objects as those in totalClassList, so the reset above keeps a
        // class chosen earlier from showing up highlighted under another grade.
        classList.clear();
        classList.add(new ChildClassListBean("全部", true));
        classIndex = 0;
        for (int i = 0; i < totalClassList.size(); i++) {
            if (grade == 0) {
                classList.add(totalClassList.get(i));
            } else {
                if (totalClassList.get(i).getGrade() == grades.get(grade).getGrade()) classList.add(totalClassList.get(i));
            }
        }
    }

    /**
     * Reads data.ing and data.end, each a list of date groups holding a "list" of tasks. Page 1
     * clears list and timeContent and ends the refresh; later pages end the load-more instead.
     * Status 1 marks an item that carries a section title and date, and status 2 marks an item
     * that carries only a new date.
     */
    private void setData(JSONObject jsonObject) {
        if (current == 1) {
            timeContent = "";
            list.clear();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (jsonObject.getIntValue("code") == 200) {
            JSONArray ingArray = jsonObject.getJSONObject("data").getJSONArray("ing");
            JSONArray endArray = jsonObject.getJSONObject("data").getJSONArray("end");
            for (int j = 0; j < ingArray.size(); j++) {
                JSONObject jsonObject1 = ingArray.getJSONObject(j);
                JSONArray array = jsonObject1.getJSONArray("list");
                for (int k = 0; k < array.size(); k++) {
                    BoosterTaskBean bean = JSONObject.parseObject(array.getJSONObject(k).toJSONString(), BoosterTaskBean.class);
                    // Example: page 1 has in-progress groups A (two tasks) and B (one task). A's
                    // first task gets status 1, the in-progress title and date A; A's second task
                    // is left as parsed; B's first task gets status 2 and date B.
                    if (list.size() == 0 && k == 0 && !timeContent.equals(jsonObject1.getString("date"))) {
                        timeContent = jsonObject1.getString("date");
                        bean.setTitle("正在进行中的任务...");
                        bean.setDate(jsonObject1.getString("date"));
                        bean.setStatus(1);
                    } else {
                        if (k == 0 && !timeContent.equals(jsonObject1.getString("date"))) {
                            timeContent = jsonObject1.getString("date");
                            bean.setStatus(2);
                            bean.setDate(jsonObject1.getString("date"));
                        }
                    }
                    list.add(bean);
                }
            }
            // True when the list is empty or its last item has currentStatus 0. Ended items are
            // set to 1 below, so a page after one that already showed ended tasks does not repeat
            // the ended title.
            boolean isFirst = list.size() <= 0 || list.get(list.size() - 1).getCurrentStatus() == 0;
            for (int m = 0; m < endArray.size(); m++) {
                JSONObject jsonObject1 = endArray.getJSONObject(m);
                JSONArray array = jsonObject1.getJSONArray("list");
                for (int n = 0; n < array.size(); n++) {
                    BoosterTaskBean bean = JSONObject.parseObject(array.getJSONObject(n).toJSONString(), BoosterTaskBean.class);
                    // The ended header is still emitted when its date equals the last in-progress
                    // date, because the last item then has currentStatus 0. For example, an
                    // in-progress group and an ended group both dated D still give the ended group
                    // its title.
                    boolean status = !timeContent.equals(jsonObject1.getString("date")) || list.get(list.size() - 1).getCurrentStatus() == 0;
                    if (isFirst && n == 0 && status) {
                        timeContent = jsonObject1.getString("date");
                        bean.setTitle("已结束的任务");
                        bean.setStatus(1);
                        bean.setDate(jsonObject1.getString("date"));
                        isFirst = false;
                    } else {
                        if (n == 0 && !timeContent.equals(jsonObject1.getString("date"))) {
                            timeContent = jsonObject1.getString("date");
                            bean.setStatus(2);
                            bean.setDate(jsonObject1.getString("date"));
                        }
                    }
                    // Marks the item as ended; the isFirst and status checks on later pages rely
                    // on this value.
                    bean.setCurrentStatus(1);
                    list.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
            int count = jsonObject.getJSONObject("data").getIntValue("count");
            // Load more stays enabled only when count equals Constants.pageSize. A shorter count
            // is taken as the last page.
            mBinding.refreshLayout.setEnableLoadMore(count == Constants.pageSize);
            // The empty view follows the merged list, so a page-1 reply with no tasks in either
            // group shows it.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Lowering current lets the next load more request the same page again. On page 1 the
            // list was already cleared above, and the redraw shows that.
            if (current > 1) {
                current -= 1;
            }
            adapter.notifyDataSetChanged();
            show(jsonObject.getString("msg"));
        }
    }
}
