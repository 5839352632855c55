/*
 * Lists a class's per-child daily indicators for one date and lets the user change the date or
 * open one child's detail. initData resolves the title, reads the date and class id from the
 * Intent, builds the list and requests that day. The observer on the model's data refills the
 * shared list the adapter displays and toggles the no-data layer. Picking a new date hides that
 * layer and repeats the request with the same class id. Tapping a row starts ChildIndexActivity
 * with that child's name, id and the current date.
 */
package com.zy.gardener.model.growthreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ClassIndexBean;
import com.zy.gardener.databinding.ActivityClassIndexBinding;
import com.zy.gardener.databinding.ItemClassIndexBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.ClassIndexModel;

import java.util.ArrayList;
import java.util.List;

public class ClassIndexActivity extends BaseActivity<ActivityClassIndexBinding, ClassIndexModel> {
    private ClassIndexModel model;
    private BaseAdapter adapter;
    private String date = "";
    private int classId;
    /**
     * The adapter is built over this same instance, so it must be changed in place with clear and
     * addAll and then followed by notifyDataSetChanged. Assigning a new list would leave the
     * adapter showing the old one.
     */
    private List<ClassIndexBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassIndexModel.class);
    }

    @Override
    public ClassIndexModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        // When DataUtils.getIdentity returns 2, the title uses DataUtils.getClassName and ignores
        // the Intent's name extra.
        if (DataUtils.getIdentity() == 2) {
            name = DataUtils.getClassName();
        }

        initToolBar(mBinding.tbg.toolbar, name + getString(R.string.daily_indicators));
        date = getIntent().getStringExtra("date");
        mBinding.tvDate.setText(date);
        // Defaults to 0 when the Intent carries no classId extra.
        classId = getIntent().getIntExtra("classId", 0);
        // initRecyclerView runs before teacherOrReport, so the adapter exists when the reply is
        // bound.
        initRecyclerView();
        model.teacherOrReport(date, classId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Code 200 replaces the rows and code 201 empties them. Other codes keep whatever the
            // list already held after their message is shown.
            if (object.getIntValue("code") == 200) {
                list.clear();
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("report");
                if (jsonArray != null) {
                    List<ClassIndexBean> beans = JSONArray.parseArray(jsonArray.toJSONString(), ClassIndexBean.class);
                    list.addAll(beans);
                }
                adapter.notifyDataSetChanged();
            } else if (object.getIntValue("code") == 201) {
                list.clear();
                adapter.notifyDataSetChanged();

            } else {
                show(object.getString("msg"));
            }

            // Runs for every reply code. After a failed reply, the no-data layer therefore
            // reflects whatever the list still holds.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
    }

    /**
     * 列表
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ClassIndexBean, ItemClassIndexBinding>(mContext, list, R.layout.item_class_index) {
            @Override
            public void convert(ItemClassIndexBinding holder, ClassIndexBean item, int position) {
                super.convert(holder, item, position);
                // Each row binds its bean straight into the item layout's variable.
                holder.setItem(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
        // position indexes the same list the adapter shows. The date passed is the day currently
        // selected here, so the child screen opens on that day.
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, ChildIndexActivity.class)
                        .putExtra("name", list.get(position).getStudentName())
                        .putExtra("studentId", list.get(position).getStudentId())
                        .putExtra("date", date))
        );
    }

    /**
     * 选择时间
     */
    TimePickerView pvTime;

    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        // Expects "yyyy-MM-dd" with three parts, the same pattern the picker callback writes.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Hides the empty-state layer at once. The observer shows it again if the new day
            // returns no rows.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            mBinding.tvDate.setText(this.date);
            model.teacherOrReport(this.date, classId);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_index;
    }

    @Override
    public int initVariableId() {
        // Returned unchanged to BaseActivity through initVariableId.
        return 14;
    }
}
