/*
 * Lists the morning check results of one class for one date and opens a child's details on tap.
 * initData reads the class id, class name and date from the intent, then sets up the refresh
 * layout. The refresh listener calls the view model, and the observer replaces the shared list
 * with parsed beans, toggles the empty-state view and refreshes the adapter. A date chosen in the
 * custom picker updates the label and is loaded by restarting the refresh.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
import android.os.Handler;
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
import com.zy.gardener.bean.ChildExaminationBean;
import com.zy.gardener.databinding.ActivityChildExaminationBinding;
import com.zy.gardener.databinding.ItemChildExaminationBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ChildExaminationModel;

import java.util.ArrayList;
import java.util.List;

public class ChildExaminationActivity extends BaseActivity<ActivityChildExaminationBinding, ChildExaminationModel> {
    TimePickerView pvTime;
    private ChildExaminationModel model;
    /**
     * Falls back to 0 when the intent carries no classId.
     */
    private int classId = 0;
    /**
     * Taken as is from the intent and may be empty, in which case getSelectTime starts the picker
     * from DateUtils.getDate() instead.
     */
    private String date;
    private List<ChildExaminationBean> list = new ArrayList<>();
    private BaseAdapter adapter;


    @Override
    public ChildExaminationModel initViewModel() {
        // Unlike the other morning-report screens, the view model is obtained here on demand.
        model = ViewModelProviders.of(this).get(ChildExaminationModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("name") + "晨检报告");
        classId = getIntent().getIntExtra("classId", 0);
        date = getIntent().getStringExtra("date");
        mBinding.tvTime.setText(date);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // Ends the spinner whatever the outcome.
            mBinding.refreshLayout.finishRefresh();
            // Cleared before the code check, so a failed or empty response shows the no-data view
            // rather than stale rows.
            list.clear();
            if (result.getIntValue("code") == 200) {
                JSONArray array = result.getJSONArray("data");
                if (array != null)
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ChildExaminationBean.class));
            } else {
                // Code 201 yields an empty list with no message; any other non-200 code shows the
                // server message.
                if (result.getIntValue("code") != 201)
                    show(result.getString("msg"));

            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
        adapter.setOnItemClickListener((parent, view, position) -> {

            // Opens the detail screen for the tapped child with the date currently selected on
            // this screen.
            Intent intent = new Intent(mContext, NewChildCheckDetailsActivity.class);
            intent.putExtra("studentId", list.get(position).getStudentId());
            intent.putExtra("date", date);
            startActivity(intent);
        });


        // Each fetch for this screen starts here, using the current classId and date fields.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            model.getClassMorningCheckInfo(classId, date);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ChildExaminationBean, ItemChildExaminationBinding>(mContext, list, R.layout.item_child_examination) {
            @Override
            public void convert(ItemChildExaminationBinding holder, ChildExaminationBean item, int position) {
                super.convert(holder, item, position);
                // executePendingBindings applies the new bean at once, so a recycled row does not
                // briefly show the previous item.
                holder.setItem(item);
                holder.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * 选择时间
     */
    private void getSelectTime() {

        int defYear = DateUtils.getDate()[0];
        int defMonth = DateUtils.getDate()[1];
        int defDay = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            // Splits the yyyy-MM-dd field into year, month and day; another format would make
            // parseInt throw.
            String[] s = date.split("-");
            defYear = Integer.parseInt(s[0]);
            defMonth = Integer.parseInt(s[1]);
            defDay = Integer.parseInt(s[2]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> { // 选中事件回调
            // The lambda's date parameter shadows the field, hence this.date.
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(this.date);
            // Hides the empty-state view ahead of the new load; the observer shows it again if the
            // result is empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            int delay = 0;
            // A refresh already running is finished first and the new one is posted 450 ms later;
            // otherwise it is posted with no delay.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
                // 正在刷新时，稍后再重新刷新
                delay = 450;
            }
            // autoRefresh fires the refresh listener from initListener, which fetches with the
            // newly stored date.
            new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), delay);

        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            // The custom layout supplies its own title and buttons, so they are wired up here.
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");
            View qx = v.findViewById(R.id.tv_qx);
            // 取消
            qx.setOnClickListener(v1 -> pvTime.dismiss());
            // 确定
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                // returnData passes the wheel selection to the callback above; dismissing alone
                // would close the picker without selecting.
                pvTime.returnData();
                pvTime.dismiss();
            });
        })
                .setLineSpacingMultiplier(2.0f)// 行间距
                .setContentTextSize(20)//字体大小
                .setType(new boolean[]{true, true, true, false, false, false}).setDate(DateUtils.getCalendar(defYear, defMonth, defDay)) // 如果不设置的话，默认是系统时间
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//起始终止年月日设定
                .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        pvTime.show();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_child_examination;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
