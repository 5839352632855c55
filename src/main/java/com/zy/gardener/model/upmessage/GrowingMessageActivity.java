/*
 * Hosts the growth-information screen: a ViewPager holds a monthly page and a semester page, and
 * swiping between them is turned off. The class id comes from the intent for identity 1 and from
 * DataUtils otherwise, and it is stored in GrowingMessageModel's classId LiveData. An isType
 * LiveData in the same model picks the page and bolds the matching tab label.
 */
package com.zy.gardener.model.upmessage;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.adapter.HomePagerAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivityGrowingMessageBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.GrowingMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description成长信息
 */
public class GrowingMessageActivity extends BaseActivity<ActivityGrowingMessageBinding, GrowingMessageModel> {

    private GrowingMessageModel model;
    private List<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;
    private int classId = 0;

    @Override
    public int initContentView() {
        return R.layout.activity_growing_message;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //使用 ViewModel 类
        model = ViewModelProviders.of(this).get(GrowingMessageModel.class);
    }

    @Override
    public GrowingMessageModel initViewModel() {
        //使用 ViewModel 类
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_growing_message));
        if (DataUtils.getIdentity() == 1) {
            // For identity 1, the caller passes classId as a long extra, and it is narrowed to int
            // here.
            classId = (int) getIntent().getLongExtra("classId", 0);
        } else {
            classId = DataUtils.getClassId();
        }
        // setValue needs the main thread, and initData runs on it.
        model.getClassId().setValue(classId);
        //加载ViewPage数据
        mFragments = new ArrayList<>();
        mFragments.add(new MonthlyMessageFragment());
        mFragments.add(new SemesterMessageFragment());
        pagerAdapter = new HomePagerAdapter(GrowingMessageActivity.this, mFragments);
        // With swiping off, pages change only through the isType observer below.
        mBinding.viewPager.setUserInputEnabled(false);//禁止viewpage滑动
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getIsType().observe(this, aBoolean -> {
            mBinding.tvMonth.setTypeface(aBoolean ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            mBinding.tvSemester.setTypeface(aBoolean ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // false shows the monthly page (index 0) with its tab bold, and true shows the
            // semester page (index 1); the change happens without animation.
            if (!aBoolean) {
                mBinding.viewPager.setCurrentItem(0, false);
            } else {
                mBinding.viewPager.setCurrentItem(1, false);
            }
        });
    }
}
