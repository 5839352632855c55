/*
 * Hosts three template lists in a pager with matching tabs. Each page is a NoticeTemplateFragment
 * for category index 1, 2 or 3, in the same order as the tab titles.
 */
package com.zy.gardener.model.notice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.adapter.HomePagerAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivityNoticeTemplateBinding;
import com.zy.gardener.utils.CommonNavigatorUtils;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.NoticeTemplateModel;

import java.util.ArrayList;

public class NoticeTemplateActivity extends BaseActivity<ActivityNoticeTemplateBinding, NoticeTemplateModel> {

    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;
    private NoticeTemplateModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NoticeTemplateModel.class);
    }

    @Override
    public NoticeTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.choose_template));
        initTabLayout();

    }

    private void initTabLayout() {
        mFragments = new ArrayList<>();
        mFragments.add(NoticeTemplateFragment.getInstance(1));
        mFragments.add(NoticeTemplateFragment.getInstance(2));
        mFragments.add(NoticeTemplateFragment.getInstance(3));
        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.vwPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all three fragments stay created once loaded instead
        // of being rebuilt on swipes.
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
        // Without permission, swiping and the tab strip are disabled, which keeps the user on the
        // first page.
        if (!DataUtils.getPermission()) {
            mBinding.vwPager.setUserInputEnabled(false);
            mBinding.tbLayout.setEnabled(false);
        }
        // These titles must stay in the same order as the fragments added above.
        String tabs[] = {getString(R.string.recommended_template), getString(R.string.holiday_template), getString(R.string.common_templates)};
        CommonNavigatorUtils.jurisdictionTabLayout(mContext, mBinding.tbLayout, mBinding.vwPager, tabs, true, R.color.white, R.color.colorbottomBar, R.color.colorTitle);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice_template;
    }

    @Override
    public int initVariableId() {
        return 51;
    }
}
