/*
 * Shows a full-screen, black-themed pager of the image strings passed in the launching intent
 * under "list", opening at the page given by the "position" extra. initData styles the toolbar,
 * copies the strings into images and then builds the pager. A page-change listener keeps the
 * toolbar counter and the position field in step with the visible page. Jzvd video playback is
 * released on pause, and back presses go to Jzvd first.
 */
package com.zy.gardener.model.tool;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.zy.gardener.R;
import com.zy.gardener.adapter.SimpleFragmentAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.databinding.ActivityPreviewBinding;

import java.util.ArrayList;

/**
 * 图片预览
 */
public class PreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {


    private SimpleFragmentAdapter adapter;

    private int position = 0;

    /**
     * Filled only in initData. It stays empty when the intent has no list or an empty one, which
     * gives a pager with no pages and a counter built from position + 1 and 0.
     */
    private ArrayList<String> images = new ArrayList<>();


    @Override
    public void init(final Bundle savedInstanceState) {
        // Assigned before super.init, so anything the base initialisation reads from these fields
        // already sees a black, non-dark status style.
        stateColor = R.color.black;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.image_preview));
        mBinding.tbg.ivLeft.setImageResource(R.drawable.cha);
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
        mBinding.tbg.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        position = getIntent().getIntExtra("position", 0);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        if (null != list && list.size() > 0) {
            images.addAll(list);
        }
        initViewPageAdapterData();

    }

    private void initViewPageAdapterData() {
        // The counter is one-based: an intent position of 2 over 5 images formats as 3 and 5.
        mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num, position + 1, images.size()));
        adapter = new SimpleFragmentAdapter(mContext, images);
        mBinding.viewPager.setAdapter(adapter);
        // The listener is attached after this jump, so the initial page is never reported to
        // onPageSelected; that is why the title is set by hand above.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num, position + 1, images.size()));
                // Stores the selected page so the field always tracks the page on screen, not just
                // the intent value.
                PreviewActivity.this.position = position;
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
        // A true result means the video player consumed the press, so the activity stays open.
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
