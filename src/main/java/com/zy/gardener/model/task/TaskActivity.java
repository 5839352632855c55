/*
 * Shows a class's booster tasks as a paged list split into an in-progress section and an ended
 * section with date headers, filterable from a toolbar popup. Grade and class id are read once in
 * initData: from the intent when DataUtils.getIdentity() is 1, and from DataUtils otherwise.
 * Refresh and load-more both call BoosterTaskViewModel.getUserTaskPage with the current filter.
 * The view model's data observer passes each response to setData, which uses the shared page
 * counter current and the last header date timeContent to place section titles and date headers.
 * Choosing a filter in the popup changes type and starts a refresh.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.BoosterTaskBean;
import com.zy.gardener.databinding.ActivityTaskBinding;
import com.zy.gardener.databinding.ItemBoosterTaskTitleBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskActivity extends BaseActivity<ActivityTaskBinding, BoosterTaskViewModel> {
    private List<BoosterTaskBean> list = new ArrayList<>();
    private long classId;
    private BaseAdapter adapter;
    private int grade;
    private BoosterTaskViewModel model;
    /**
     * Filter chosen in the popup: 0 for all ("全部"), 1 for in progress ("正在进行") and 2 for ended
     * ("已结束"). Requests translate it to 2, 0 and 1 respectively.
     */
    private int type = 0;
    /**
     * Page number of the response setData handles next. It is set before each request and stepped
     * back by setData when a request fails.
     */
    private int current = 1;
    /**
     * Date of the last date header placed in the list. It is kept across pages so a date group
     * that continues on the next page gets no second header, and it is cleared when page 1
     * arrives.
     */
    private String timeContent = "";


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(BoosterTaskViewModel.class);
    }

    @Override
    public BoosterTaskViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "全部");
        // The cast requires the toolbar background's parent to be a LinearLayout, and only its
        // bottom margin is zeroed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tbg.layoutToobalBg.getLayoutParams();
        layoutParams.bottomMargin = 0;
        mBinding.tbg.layoutToobalBg.setLayoutParams(layoutParams);
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.notice_add);
        // Users with identity 1 get no add button, and their grade and class id come from the
        // intent rather than from stored user data.
        mBinding.tbg.item2.setVisibility(DataUtils.getIdentity() == 1 ? View.GONE : View.VISIBLE);
        if (DataUtils.getIdentity() == 1) {
            grade = getIntent().getIntExtra("grade", 0);
            classId = getIntent().getLongExtra("classId", 0);
        } else {
            grade = DataUtils.getGrade();
            classId = DataUtils.getClassId();
        }
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                setData(jsonObject);

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tbg.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchTaskHomeActivity.class));
            }
        });
        mBinding.tbg.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ReleaseTaskActivity.class));
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                current = 1;
                // Translates type to the request value: 0 becomes 2, 1 becomes 0, and 2 becomes 1.
                // For example, the ended filter (type 2) sends 1. The page is fixed at 1 to match
                // the reset of current.
                model.getUserTaskPage("", 1, type == 0 ? 2 : type == 1 ? 0 : 1, grade, classId);
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // current is advanced before the request so setData appends the result; setData
                // steps it back if the request fails.
                current += 1;
                model.getUserTaskPage("", current, type == 0 ? 2 : type == 1 ? 0 : 1, grade, classId);

            }
        });
        mBinding.tbg.layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelelctClassFilterPOP();
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<BoosterTaskBean, ItemBoosterTaskTitleBinding>(mContext, list, R.layout.item_booster_task_title) {

            @Override
            public void convert(ItemBoosterTaskTitleBinding holder, BoosterTaskBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, TaskDetailsActivity.class)
                                .putExtra("userTaskId", item.getId()));
                    }
                });

            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void setData(JSONObject jsonObject) {
        // On page 1 the list is emptied and the adapter notified before parsing, so an error
        // response leaves an empty list on screen instead of stale rows.
        if (current == 1) {
            timeContent = "";
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (jsonObject.getIntValue("code") == 200) {
            JSONArray ingArray = jsonObject.getJSONObject("data").getJSONArray("ing");
            JSONArray endArray = jsonObject.getJSONObject("data").getJSONArray("end");

            // Only the first task of each "ing" date group can carry a header. While the list is
            // still empty and the date differs from timeContent, that task gets the in-progress
            // section title, status 1 and the group date. Later groups with a new date get status
            // 2 and the date as a plain header. For example, groups dated A and B produce rows
            // title+A, …, header B, ….
            for (int i = 0; i < ingArray.size(); i++) {
                JSONObject object = ingArray.getJSONObject(i);
                JSONArray array = object.getJSONArray("list");
                for (int j = 0; j < array.size(); j++) {
                    JSONObject object2 = array.getJSONObject(j);
                    BoosterTaskBean bean = JSONObject.parseObject(object2.toJSONString(), BoosterTaskBean.class);
                    if (list.size() == 0 && j == 0 && !timeContent.equals(object.getString("date"))) {
                        timeContent = object.getString("date");
                        bean.setTitle("正在进行中的任务...");
                        bean.setDate(object.getString("date"));
                        bean.setStatus(1);
                    } else {
                        if (j == 0 && !timeContent.equals(object.getString("date"))) {
                            timeContent = object.getString("date");
                            bean.setStatus(2);
                            bean.setDate(object.getString("date"));
                        }
                    }

                    list.add(bean);
                }
            }
            // The "ended" header is added only if no ended task is already in the list
            boolean isTitle = !(list.size() > 0 && list.get(list.size() - 1).getCurrentStatus() != 0);
            // For example, if page 1 ended with an ended task, isTitle is false here, so page 2
            // adds no second "ended" title.
            for (int i = 0; i < endArray.size(); i++) {
                JSONObject object = endArray.getJSONObject(i);
                JSONArray array = object.getJSONArray("list");
                for (int j = 0; j < array.size(); j++) {
                    JSONObject object2 = array.getJSONObject(j);
                    BoosterTaskBean bean = JSONObject.parseObject(object2.toJSONString(), BoosterTaskBean.class);
                    // True when this group's date equals the last header date and the previous row
                    // is an ended task, which means the group continues from the previous page. In
                    // that case the first task gets neither the title nor a new date header,
                    // because timeContent already equals the date.
                    boolean continuesShownDate = timeContent.equals(object.getString("date")) && list.get(list.size() - 1).getCurrentStatus() != 0;
                    // Otherwise the first task of the first new "end" group gets the ended section
                    // title, status 1 and its date. isTitle then turns off, so later groups in
                    // this response get only status-2 date headers.
                    if (isTitle && j == 0 && !continuesShownDate) {
                        timeContent = object.getString("date");
                        bean.setTitle("已结束的任务");
                        bean.setStatus(1);
                        bean.setDate(object.getString("date"));
                        isTitle = false;
                    } else {
                        if (j == 0 && !timeContent.equals(object.getString("date"))) {
                            timeContent = object.getString("date");
                            bean.setStatus(2);
                            bean.setDate(object.getString("date"));
                        }
                    }
                    // Every ended row is marked currentStatus 1, and the isTitle and
                    // continuesShownDate checks read that mark when the next page arrives.
                    bean.setCurrentStatus(1);

                    list.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
            // Paging is decided by the server's data.count rather than by counting rows; load more
            // stays on only when it equals Constants.pageSize.
            int count = jsonObject.getJSONObject("data").getIntValue("count");
            mBinding.refreshLayout.setEnableLoadMore(count == Constants.pageSize);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

        } else {
            // Every non-200 code shows msg, and for pages above 1 it steps current back so the
            // next load-more requests the same page again.
            if (current > 1) current--;
            show(jsonObject.getString("msg"));

        }

    }

    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open, and the dismiss listener turns it back
        // down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow basePopupWindow = new BasePopupWindow(mContext) {

            @Override
            public View onCreateContentView() {

                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);
                ((TextView) view.findViewById(R.id.tv_all)).setText("全部");
                ((TextView) view.findViewById(R.id.tv_graduation)).setText("正在进行");
                ((TextView) view.findViewById(R.id.tv_option)).setText("已结束");
                view.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);
                // Styles the current selection as soon as the popup opens.
                selectCondition(view);
                // Each option sets type, restyles the popup, and calls autoRefresh, which fires
                // onRefresh to request page 1 with the new filter; it then closes the popup.
                view.findViewById(R.id.layout_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 0;
                        selectCondition(view);
                        mBinding.refreshLayout.autoRefresh();
                        dismiss();
                    }
                });

                view.findViewById(R.id.layout_graduation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 1;
                        selectCondition(view);
                        mBinding.refreshLayout.autoRefresh();
                        dismiss();
                    }
                });

                view.findViewById(R.id.layout_option).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 2;
                        selectCondition(view);
                        mBinding.refreshLayout.autoRefresh();
                        dismiss();
                    }
                });

                return view;
            }

        };
        basePopupWindow.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);

            }
        });

        basePopupWindow.setAlignBackground(true);
        basePopupWindow.showPopupWindow(mBinding.tbg.toolbar);
    }

    private void selectCondition(View view) {
        // The toolbar title follows the filter, using the same labels as the popup.
        mBinding.tbg.tvBaseTitle.setText(type == 0 ? "全部" : type == 1 ? "正在进行" : "已结束");
        setTextViewStyle(view.findViewById(R.id.v_all), (TextView) view.findViewById(R.id.tv_all), type == 0);
        setTextViewStyle(view.findViewById(R.id.v_graduation), (TextView) view.findViewById(R.id.tv_graduation), type == 1);
        setTextViewStyle(view.findViewById(R.id.v_option), (TextView) view.findViewById(R.id.tv_option), type == 2);
    }

    /**
     * The selected option becomes bold, 15sp and highlight-coloured with its underline visible.
     * The others become normal, 14sp and title-coloured with the underline INVISIBLE, so it keeps
     * its space and the row does not shift.
     */
    private void setTextViewStyle(View v_bottom, TextView textView, boolean isShowV) {

        textView.setTextColor(ContextCompat.getColor(mContext, isShowV ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(isShowV ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isShowV ? 15 : 14);
        v_bottom.setVisibility(isShowV ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
