/*
 * Previews a list of SelectImageBean entries in a black-themed pager and lets the user delete the
 * entry on the current page. initData reads the serialized list and start position from the
 * intent, drops a trailing type-0 entry and builds the pager. A page-change listener keeps
 * position current, and the delete handler relies on that value to know which entry to remove.
 * Each deletion posts DELETE_PREVIEW_IMAGE_CODE with the removed index, and the activity finishes
 * once no entries remain. As in the plain preview, Jzvd video is released on pause and gets the
 * first chance at back presses.
 */
package com.zy.gardener.model.tool;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.zy.gardener.R;
import com.zy.gardener.adapter.ReleaseSimpleFragmentAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityPreviewBinding;
import com.zy.gardener.utils.Constants;

import java.util.ArrayList;

/**
 * 图片预览
 */
public class ReleasePreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {


    private ReleaseSimpleFragmentAdapter adapter;

    /**
     * Index of the page last reported by onPageSelected, or the intent position if no page change
     * has happened yet; the delete handler removes this index.
     */
    private int position = 0;

    /**
     * Replaced by the deserialized intent list in initData. That same object is handed to the
     * adapter, and deletions change it in place before notifyDataSetChanged.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();


    @Override
    public void init(final Bundle savedInstanceState) {
        stateColor = R.color.black;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.image_preview));
        mBinding.tbg.ivLeft.setImageResource(R.drawable.cha);
        mBinding.tbg.ivItem1.setImageResource(R.drawable.ljtb);
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
        mBinding.tbg.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        position = getIntent().getIntExtra("position", 0);
        // The extra must be present and non-empty, because the next line reads its last element
        // without a check.
        list = (ArrayList<SelectImageBean>) getIntent().getSerializableExtra("list");
        // A trailing entry whose type is 0 is removed before display. For example, three entries
        // ending in a type-0 one give a pager of two pages.
        if (list.get(list.size() - 1).getType() == 0) {
            list.remove(list.size() - 1);
        }
        initViewPageAdapterData();
    }


    @Override
    public void initListener() {
        super.initListener();
        // Deletes the entry on the current page. When the list becomes empty the activity
        // finishes; otherwise the counter is redrawn with the new size. For example, deleting at
        // position 0 of 3 shows 1 and 2.
        mBinding.tbg.item1.setOnClickListener(v -> {
            list.remove(position);
            if (list.size() == 0) {
                finish();
            } else {
                mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num, position + 1, list.size()));
            }
            // Posted with the removed index after the list has changed, and posted even when the
            // last entry was removed and finish was called.
            postEvent(Constants.DELETE_PREVIEW_IMAGE_CODE, position);
            adapter.notifyDataSetChanged();
        });
    }

    private void initViewPageAdapterData() {
        mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num, position + 1, list.size()));
        adapter = new ReleaseSimpleFragmentAdapter(mContext, list);
        mBinding.viewPager.setAdapter(adapter);
        // The listener is added after this call, so the title for the starting page is set
        // manually on the line above.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num, position + 1, list.size()));
                ReleasePreviewActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    //设置布局id
    @Override
    public int initContentView() {
        return R.layout.activity_preview;
    }

    //设置变量id
    @Override
    public int initVariableId() {
        return 0;
    }

}
