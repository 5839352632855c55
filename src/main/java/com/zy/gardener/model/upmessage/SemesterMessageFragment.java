/*
 * Shows message statistics for one semester of the class whose id the activity-shared model holds.
 * A pull-to-refresh first loads the semester list, selects the first semester and requests its
 * counts. The counts observer then fills a one-row list and ends the refresh. The date bar opens a
 * picker that switches semester and refetches counts, and tapping the row opens
 * GrowingListActivity.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.bean.GrowingMessageBean;
import com.zy.gardener.bean.SemesterBean;
import com.zy.gardener.databinding.FragmentMessageBinding;
import com.zy.gardener.databinding.ItemGrowingMessageBinding;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.GrowingMessageModel;

import java.util.ArrayList;
import java.util.List;

public class SemesterMessageFragment extends BaseFragment<FragmentMessageBinding, GrowingMessageModel> {
    private BaseAdapter adapter;
    private GrowingMessageModel model;
    private List<GrowingMessageBean> list = new ArrayList<>();
    OptionsPickerView pvOptions;
    /**
     * A value of -1 means no semester is selected yet, and the refresh listener skips the counts
     * request while it holds -1. Any other value is an index into semesters.
     */
    private int semesterIndex = -1;
    private ArrayList<SemesterBean> semesters;
    /**
     * Holds the student count from the latest counts response, which each row reads at bind time
     * as its total.
     */
    private int total;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is scoped to the hosting activity, so this fragment shares its class id and
        // type values with anything else using that activity's model.
        model = ViewModelProviders.of(getActivity()).get(GrowingMessageModel.class);
    }

    @Override
    public GrowingMessageModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        ((FragmentMessageBinding) mBinding).layoutDateBg.setVisibility(View.GONE);
        initRecyclerView();
        Utils.setAutoRefresh(((FragmentMessageBinding) mBinding).refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getSemesterData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    if (semesters == null) {
                        semesters = new ArrayList<>();
                    }
                    // Appends. Refresh only calls getSemester while semesters is null or empty, so
                    // the list is normally filled once.
                    semesters.addAll(JSONArray.parseArray(jsonArray.toJSONString(), SemesterBean.class));
                    // An empty semester list leaves the date bar hidden and ends the refresh here,
                    // because no counts request follows to end it.
                    if (semesters.size() > 0) {
                        semesterIndex = 0;
                        ((FragmentMessageBinding) mBinding).tvDate.setText(semesters.get(semesterIndex).getName());
                        ((FragmentMessageBinding) mBinding).layoutDateBg.setVisibility(View.VISIBLE);
                        // The first semester is selected by default, and its counts arrive in the
                        // observer below.
                        model.getSemesterClassCount(semesters.get(semesterIndex).getId(), model.getClassId().getValue(), false);
                    } else {
                        ((FragmentMessageBinding) mBinding).refreshLayout.finishRefresh();
                    }
                } else {
                    ((FragmentMessageBinding) mBinding).refreshLayout.finishRefresh();
                }
            } else {
                ((FragmentMessageBinding) mBinding).refreshLayout.finishRefresh();
                // A non-200 code ends the refresh and shows the server's msg text.
                show(jsonObject.getString("msg"));
            }
        });

        // Every response ends the refresh, whether or not it succeeded, because this is the last
        // request in the chain.
        model.getSemesterClassData().observe(this, jsonObject -> {
            ((FragmentMessageBinding) mBinding).refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                // The list is cleared and refilled in place because the adapter holds this same
                // list object, and each response yields exactly one row.
                list.clear();
                JSONObject data = jsonObject.getJSONObject("data");
                // Set before notifying the adapter so that convert binds the new total to the row.
                total = data.getIntValue("numberOfStudent");
                // The row is labelled with whichever semester semesterIndex points to when the
                // response arrives.
                list.add(new GrowingMessageBean(data.getIntValue("commentNumber"), semesters.get(semesterIndex).getName(), data.getIntValue("readNumber")));
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        ((FragmentMessageBinding) mBinding).refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Without semesters, a refresh reloads them, and their observer then chains the counts
            // request.
            if (semesters == null || semesters.isEmpty()) {
                model.getSemester();
            } else {
                if (semesterIndex != -1) {
                    model.getSemesterClassCount(semesters.get(semesterIndex).getId(), model.getClassId().getValue(), false);
                }
            }
        });
        ((FragmentMessageBinding) mBinding).layoutTime.setOnClickListener(v -> {
            getSemesterPop();
        });

        // Passes the whole semester list and the selected index so the list screen can open on the
        // same semester.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                startActivity(new Intent(mContext, GrowingListActivity.class)
                        .putExtra("list", semesters)
                        .putExtra("position", semesterIndex)
                        .putExtra("type", true)
                        .putExtra("classId", model.getClassId().getValue())));
    }

    public void initRecyclerView() {
        ((FragmentMessageBinding) mBinding).reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowingMessageBean, ItemGrowingMessageBinding>(mContext, list, R.layout.item_growing_message) {
            @Override
            public void convert(ItemGrowingMessageBinding holder, GrowingMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Reads the fragment's field at bind time rather than a value stored in the item.
                holder.setTotal(SemesterMessageFragment.this.total);
            }
        };
        ((FragmentMessageBinding) mBinding).reView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                startActivity(new Intent(mContext, GrowingListActivity.class).putExtra("type", model.getIsType().getValue())));
    }

    /**
     * 选择学期
     */
    private void getSemesterPop() {
        // options1 is a position in semesters, because setNPicker below supplies that list as the
        // only column.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            semesterIndex = options1;
            ((FragmentMessageBinding) mBinding).tvDate.setText(semesters.get(semesterIndex).getName());
            // The picker path passes true here, where the automatic first load passes false.
            model.getSemesterClassCount(semesters.get(semesterIndex).getId(), model.getClassId().getValue(), true);
        })
                .setLayoutRes(R.layout.pickerview_expected_options, v -> {
                    //自定义布局中的控件初始化及事件处理
                    ((TextView) v.findViewById(R.id.tv_title)).setText("请选择学期");
                    // Cancel closes the picker without running the selection callback.
                    v.findViewById(R.id.tv_qx).setOnClickListener(view -> {
                        pvOptions.dismiss();
                    });
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        // Confirm hands the current wheel position to the selection callback
                        // above, then closes the picker.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setSelectOptions(semesterIndex)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .build();

        pvOptions.setNPicker(semesters, null, null);
        pvOptions.show();
    }
}
