/*
 * Shows a month of shift entries for the logged-in user and lets the user page back through
 * earlier months. The month string lives in the model's date LiveData. Each new value triggers
 * getScheduling, and the reply arriving on getData replaces the list and highlights today's entry.
 * monthCount is the month offset handed to DateUtils.getPreOrNextMonth. The right arrow image
 * switches between lright and hui_right to show whether the next button can still move forward.
 */
package com.zy.gardener.model.myattendance;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ShiftBean;
import com.zy.gardener.databinding.ActivityShiftBinding;
import com.zy.gardener.databinding.ItemShiftBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.ShiftModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShiftActivity extends BaseActivity<ActivityShiftBinding, ShiftModel> {

    private ShiftModel model;
    /**
     * Month offset used for navigation. Zero is the stop point for the next button, and the
     * starting value comes from the monthCount intent extra.
     */
    private int monthCount = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ShiftModel.class);
    }

    @Override
    public ShiftModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.shift));
        mBinding.setUser(DataUtils.getUserInfo());
        monthCount = getIntent().getIntExtra("monthCount", 0);
        // A nonzero starting offset means the next button can still step, so the active arrow is
        // shown; otherwise the layout's own image stays.
        if (monthCount != 0){
            mBinding.ivRight.setImageResource(R.drawable.lright);
        }
        // Setting the date starts the first load. LiveData hands its latest value to an observer
        // once it is active, so this works whichever of initData and initViewObservable runs
        // first.
        model.getDate().setValue(getIntent().getStringExtra("date"));
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getDate().observe(this,s -> {
            model.getScheduling(s);
        });
        model.getData().observe(this,jsonObject -> {
            // On any other code the message is shown and the current list is left untouched.
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                list.addAll(JSONArray.parseArray(jsonObject.getJSONArray("data").toJSONString(),ShiftBean.class));
                // Today's date is matched to getStaDay by plain string equality, so staDay must
                // use the same yyyy-MM-dd form. When an earlier month is shown no entry matches
                // and nothing is selected.
                String date = DateUtils.formatDate(new Date(),"yyyy-MM-dd");
                // Mark today's shift as selected
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getStaDay().equals(date)){
                        list.get(i).setSelect(1);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutPreMonth.setOnClickListener(v -> {
            monthCount--;
            // Example: from offset 0 one tap gives -1, and getPreOrNextMonth(-1, "yyyy-MM")
            // supplies the month string that triggers the next getScheduling call through the date
            // observer.
            model.getDate().setValue(DateUtils.getPreOrNextMonth(monthCount,"yyyy-MM"));
            mBinding.ivRight.setImageResource(R.drawable.lright);
        });
        // Moving forward is only allowed up to the current month (monthCount == 0)
        mBinding.layoutNextMonth.setOnClickListener(v -> {
            // Trace from -1: a tap makes it 0, greys the arrow and loads that month. A further tap
            // at 0 only re-greys the arrow and sends no request.
            if (monthCount != 0) {
                monthCount++;
                if (monthCount == 0){
                    mBinding.ivRight.setImageResource(R.drawable.hui_right);
                }
                model.getDate().setValue(DateUtils.getPreOrNextMonth(monthCount,"yyyy-MM"));
            } else {
                mBinding.ivRight.setImageResource(R.drawable.hui_right);
            }
        });
    }

    /**
     * Filled in place by the getData observer and never reassigned, after which
     * notifyDataSetChanged redraws the rows.
     */
    private List<ShiftBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rcView.setLayoutManager(layoutManager);
        // Each row binds its ShiftBean through setItem, so the select flag set in the observer
        // reaches the row layout along with the bean.
        adapter = new BaseAdapter<ShiftBean, ItemShiftBinding>(mContext, list, R.layout.item_shift) {
            @Override
            public void convert(ItemShiftBinding holder, ShiftBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_shift;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
