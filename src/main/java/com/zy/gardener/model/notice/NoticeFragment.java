/*
 * Shows a paged, pull-to-refresh list of notices and lets the user narrow it by notice type
 * through a bottom popup; the director identity can also narrow it by grade and class. The refresh
 * and load-more listeners build each request from the current filter positions and call the view
 * model. Its data LiveData feeds setData, which fills the shared list and tags day groups. The
 * class LiveData fills totalClassList, from which getClassList derives the class choices for the
 * selected grade. A filter takes effect when the popup is dismissed, because dismissal clears the
 * list and triggers a refresh.
 */
package com.zy.gardener.model.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.databinding.FragmentNoticeBinding;
import com.zy.gardener.databinding.ItemNoticeBinding;
import com.zy.gardener.databinding.ItemPopupTaskFilterBinding;
import com.zy.gardener.model.home.SearchHomeActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeFragmentViewModel> {
    /**
     * The filter popup currently shown, if any; a new one is built each time the filter bar is
     * tapped.
     */
    private BasePopupWindow window;
    private BaseAdapter adapter;
    private NoticeFragmentViewModel model;
    /**
     * Type filter entries, each a map holding a display title and the numeric index sent as the
     * type parameter; getTypes fixes their order.
     */
    private List<HashMap<String, Object>> types = new ArrayList<>();
    private List<GradeBean> grades = new ArrayList<>();
    /**
     * Every class returned for the director; classList is filtered from this list.
     */
    private List<ChildClassListBean> totalClassList = new ArrayList<>();
    /**
     * Class choices shown in the popup, always starting with an "all" entry at position 0.
     */
    private List<ChildClassListBean> classList = new ArrayList<>();
    private List<NoticeBean> list = new ArrayList<>();
    private int identity = 0;//当前身份(1.园长 2.教师)
    private int directorType = 0;//选择的类型 园长(0.全部 1.园所通知 2.内部通知 3.班级通知)
    private int teacherType = 0;//选择的类型 老师(下标同上)
    /**
     * Position in grades of the selected grade; 0 is the "all" entry added in initData.
     */
    private int grade = 0;
    /**
     * Position in classList of the selected class; getClassList resets it to 0 whenever classList
     * is rebuilt.
     */
    private int classIndex = 0;
    /**
     * Page number of the last request; 1 means a fresh load that replaces the list.
     */
    private int current = 1;
    /**
     * Time string of the notice that last started a new day group in setData; it is empty before
     * the first item of a fresh load.
     */
    private String date = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(NoticeFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_notice;
    }

    @Override
    public int initVariableId() {
        return 52;
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // These defaults must be in place before the first refresh, since the refresh listener
        // indexes types, grades and classList by the filter positions.
        types.addAll(getTypes());
        grades.add(new GradeBean(0, "全部"));
        grades.addAll(DataUtils.getGrades());
        classList.add(new ChildClassListBean("全部", true));
        mBinding.layoutFilter.setOnClickListener(v -> initPopUp());
        identity = DataUtils.getIdentity();
        // Only the director identity loads the class list, because only that identity filters by
        // grade and class.
        if (DataUtils.getIdentity() == 1) {
            model.getClassesListForApp();
        }
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (DataUtils.getIdentity() == 1 && totalClassList.size() == 0) {//园长身份且暂无班级信息时获取班级信息
            model.getClassesListForApp();
        }
        // identity remembers which identity the list was last loaded for; if the stored identity
        // has since switched between 1 and 2, the list is reloaded through the other request. An
        // identity of 0 never triggers this reload.
        if ((identity == 1 && DataUtils.getIdentity() != 1) || (identity == 2 && DataUtils.getIdentity() != 2)) {
            identity = DataUtils.getIdentity();
            mBinding.refreshLayout.autoRefresh();
        }


    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.DELETE_NOTICE_CODE) {//删除通知成功,重新加载
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // When a refresh is still running it is finished first, and the new one is started 500
            // ms later, so the reload begins only after the running refresh has been closed.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
                new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 500);
            } else {
                mBinding.refreshLayout.autoRefresh();
            }
        } else if (event.action == Constants.NOTICE_CHANGE_CODE) {//通知的查看数/未读数/回复变化
            // The payload must hold id, parentReply, seeNumber and unreadNumber; seeNumber and
            // unreadNumber are cast straight to int.
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;
            for (int i = 0; i < list.size(); i++) {
                // Ids are compared as strings, and only the first matching notice is updated
                // before the method returns.
                if (("" + list.get(i).getNoticeId()).equals(object.get("id").toString())) {
                    list.get(i).setParentReply(object.get("parentReply").toString());
                    list.get(i).setSeeNumber((int) object.get("seeNumber"));
                    list.get(i).setUnreadNumber((int) object.get("unreadNumber"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getClassData().observe(this, jsonObject -> {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonObject.getIntValue("code") == 200) {
                    if (jsonArray != null) {
                        // Each response replaces the contents of totalClassList.
                        totalClassList.clear();
                        totalClassList.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                    } else {
                        show("暂无班级信息");
                    }
                } else {
                    show(jsonObject.getString("msg"));
                }

        });
        // Both fresh loads and further pages arrive here; setData tells them apart by the value of
        // current.
        model.getData().observe(this, object -> setData(object));
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Resetting current to 1 makes setData clear the list and finish the refresh instead
            // of appending.
            current = 1;
            // getTypes orders its entries so that each position equals its index value, so the
            // selected position maps to the same type code. Grade and class values are only sent
            // for the director.
            String type = types.get(DataUtils.getIdentity() == 1 ? directorType : teacherType).get("index") + "";
            String gradeName = DataUtils.getIdentity() == 1 ? (grades.get(grade).getGrade()) + "" : "";
            String classId = (DataUtils.getIdentity() == 1 ? classList.get(classIndex).getId() : DataUtils.getClassId()) + "";
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice("", current, type, gradeName, classId);
            } else {
                model.getTeacherNewsNotice("", current, type);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // current is raised before the request; if the request fails, setData lowers it again
            // so the same page is asked for next time.
            current++;
            String type = types.get(DataUtils.getIdentity() == 1 ? directorType : teacherType).get("index") + "";
            String gradeName = DataUtils.getIdentity() == 1 ? (grades.get(grade).getGrade()) + "" : "";
            String classId = (DataUtils.getIdentity() == 1 ? classList.get(classIndex).getId() : DataUtils.getClassId()) + "";
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice("", current, type, gradeName, classId);
            } else {
                model.getTeacherNewsNotice("", current, type);
            }
        });
        mBinding.tvSearch.setOnClickListener(v -> startActivity(new Intent(mContext, SearchHomeActivity.class).putExtra("index", 0)));

    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the list field, so any change to list needs notifyDataSetChanged
        // before it shows.
        adapter = new BaseAdapter<NoticeBean, ItemNoticeBinding>(mContext, list, R.layout.item_notice) {
            @Override
            public void convert(ItemNoticeBinding holder, NoticeBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                holder.layoutBg.setOnClickListener(v -> {
                    startActivity(new Intent(NoticeFragment.this.mContext, InternalNotificationActivity.class).putExtra("item", item));
                    // An unread notice is marked read locally once its detail screen has been
                    // opened, without waiting for the server.
                    if (item.getIsRead() == 0) {
                        NoticeFragment.this.list.get(position).setIsRead(1);
                        adapter.notifyDataSetChanged();
                    }

                });

            }
        };
        mBinding.rcView.setAdapter(adapter);

    }

    /**
     * 筛选弹窗
     */
    private void initPopUp() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_notice_select_filter);
                LinearLayout gradeLayout = view.findViewById(R.id.layout_grade);
                LinearLayout classLayout = view.findViewById(R.id.layout_class);
                RecyclerView revType = view.findViewById(R.id.rc_type);
                RecyclerView revGrade = view.findViewById(R.id.rc_grade);
                RecyclerView revClass = view.findViewById(R.id.rc_class);
                revType.setLayoutManager(new GridLayoutManager(mContext, 4));
                revGrade.setLayoutManager(new GridLayoutManager(mContext, 4));
                revClass.setLayoutManager(new GridLayoutManager(mContext, 4));
                // The class list is rebuilt each time the filter opens, and an earlier class
                // choice is kept while it is still in range.
                int selectedClass = classIndex;
                getClassList();
                if (selectedClass < classList.size()) {
                    classIndex = selectedClass;
                }
                // Grade and class rows appear only when the director has already chosen class
                // notices, which is position 3.
                if (directorType == 3 && DataUtils.getIdentity() == 1) {
                    gradeLayout.setVisibility(View.VISIBLE);
                    classLayout.setVisibility(View.VISIBLE);
                }
                BaseAdapter adapter = new BaseAdapter<HashMap<String, Object>, ItemPopupTaskFilterBinding>(mContext, types, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, HashMap<String, Object> item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.get("title").toString());
                        // The highlighted chip follows the filter of the current identity, so the
                        // director and the teacher keep separate type selections.
                        int index = DataUtils.getIdentity() == 1 ? directorType : teacherType;
                        if (index == position) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.color999999));
                        }
                    }
                };
                adapter.setOnItemClickListener((parent, v, position) -> {
                    if (DataUtils.getIdentity() == 1) {
                        if (directorType != position) {
                            directorType = position;
                            adapter.notifyDataSetChanged();
                            if (directorType == 3) {
                                if (DataUtils.getIdentity() == 1) {
                                    gradeLayout.setVisibility(View.VISIBLE);
                                    classLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Choosing any other type hides the grade and class rows but keeps
                                // their selections, which the refresh listener still sends for the
                                // director.
                                gradeLayout.setVisibility(View.GONE);
                                classLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (teacherType != position) {
                            teacherType = position;
                            adapter.notifyDataSetChanged();
                        }
                    }

                });
                revType.setAdapter(adapter);

                BaseAdapter classAdapter = new BaseAdapter<ChildClassListBean, ItemPopupTaskFilterBinding>(mContext, classList, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.getName());

                        if (classIndex == position) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.color999999));
                        }
                    }
                };
                classAdapter.setOnItemClickListener((parent, v, position) -> {
                    if (classIndex != position) {
                        classIndex = position;
                        classAdapter.notifyDataSetChanged();
                    }

                });
                revClass.setAdapter(classAdapter);

                BaseAdapter gradeAdapter = new BaseAdapter<GradeBean, ItemPopupTaskFilterBinding>(mContext, grades, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, GradeBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.getGradeName());
                        if (grade == position) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(NoticeFragment.this.mContext, R.color.color999999));
                        }
                    }
                };
                gradeAdapter.setOnItemClickListener((parent, v, position) -> {

                    if (grade != position) {
                        // getClassList below resets classIndex to 0, so after a grade change the
                        // class choice falls back to the "all" entry.
                        classIndex = -1;
                        grade = position;
                        gradeAdapter.notifyDataSetChanged();
                        getClassList();
                        classAdapter.notifyDataSetChanged();
                    }

                });
                revGrade.setAdapter(gradeAdapter);


                return view;
            }

        };
        // Whether or not a filter changed, dismissing the popup clears the list and reloads it
        // with the current filter values.
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);
    }

    /**
     * Entries are added in the order all, 1, 2, 3 by index value, so a popup position equals the
     * type code sent. The directorType == 3 checks depend on the class notice entry staying at
     * position 3.
     */
    private List<HashMap<String, Object>> getTypes() {
        List<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "全部");
        map.put("index", 0);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("title", "内部通知");
        map1.put("index", 2);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "园所通知");
        map2.put("index", 1);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "班级通知");
        map3.put("index", 3);
        list.add(map);
        list.add(map2);
        list.add(map1);
        list.add(map3);
        return list;
    }

    /**
     * Rebuilds classList from totalClassList: the "all" entry comes first, followed by every class
     * when grade is 0, or otherwise only the classes whose grade value equals grade. For example,
     * with grade 2 and classes whose grade values are 1, 2 and 2, the list holds "all" plus the
     * two grade-2 classes. classIndex is reset to 0 as a side effect.
     */
    private void getClassList() {
        classList.clear();
        classIndex = 0;
        classList.add(new ChildClassListBean("全部", true));
        for (int i = 0; i < totalClassList.size(); i++) {
            if (grade == 0) {
                classList.add(totalClassList.get(i));
            } else {
                if (totalClassList.get(i).getGrade() == grade) {
                    classList.add(totalClassList.get(i));
                }
            }
        }

    }

    /**
     * 设置数据
     */
    private void setData(JSONObject jsonObject) {
        // A first page replaces the list and restarts the day grouping; later pages append to it
        // and continue grouping from the last day seen.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Codes 200 and 201 are both treated as success.
        if (jsonObject.getIntValue("code") == 200 || jsonObject.getIntValue("code") == 201) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    NoticeBean bean = JSONObject.parseObject(jsonArray.getJSONObject(i).toJSONString(), NoticeBean.class);
                    //index: 1 第一条, 2 日期与上一日期不同, 0 同一天
                    if (TextUtils.isEmpty(date)) {
                        date = bean.getTime();
                        bean.setIndex(1);
                    } else {
                        // Only the part before the first space is compared. Two notices on the
                        // same day at different times therefore both get index 0, and date moves
                        // forward only when the day changes.
                        if (!(date.split(" ")[0]).equals(bean.getTime().split(" ")[0])) {
                            date = bean.getTime();
                            bean.setIndex(2);
                        } else {
                            bean.setIndex(0);
                        }
                    }
                    list.add(bean);
                }
                // A page shorter than Constants.pageSize is taken as the last one and turns
                // load-more off; a page of exactly pageSize keeps it on even if nothing follows. A
                // null data array leaves the setting unchanged.
                mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
            }
            //无数据时显示空布局
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

        } else {
            // Undoing the increment from load-more keeps the next attempt on the page that failed;
            // a failed first page stays at 1.
            if (current > 1) {
                current--;
            }
            show(jsonObject.getString("msg"));
        }
        // This runs on success and on failure alike, since the list may have been cleared above.
        adapter.notifyDataSetChanged();
    }

}
