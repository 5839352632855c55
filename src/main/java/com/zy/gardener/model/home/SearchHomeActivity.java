/*
 * Hosts a search box above four swipeable result pages: notice, photo, task and library search
 * fragments. The box never queries anything itself. Typing, pressing the keyboard's search key and
 * tapping delete each call search with their own code. search posts the trimmed text and that code
 * as one map event under HOME_SEARCH_CODE, for the pages to pick up. The caller picks the first
 * page through the intent's "index" extra.
 */
package com.zy.gardener.model.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.zy.gardener.R;
import com.zy.gardener.adapter.HomePagerAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.base.Event;
import com.zy.gardener.base.RxBus;
import com.zy.gardener.databinding.ActivitySearchHomeBinding;
import com.zy.gardener.model.home.fragment.SearchNoticeFragment;
import com.zy.gardener.model.home.fragment.SearchPhotoFragment;
import com.zy.gardener.model.home.fragment.SearchTaskFragment;
import com.zy.gardener.model.home.fragment.SearchlibraryFragment;
import com.zy.gardener.utils.CommonNavigatorUtils;
import com.zy.gardener.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索界面
 */
public class SearchHomeActivity extends BaseActivity<ActivitySearchHomeBinding, BaseViewModel> {

    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;
    /**
     * Page to open first, read from the "index" extra; it defaults to 0, the notice page.
     */
    private int index = 0;

    @Override
    public int initContentView() {
        return R.layout.activity_search_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                // Code 1 marks an explicit submit from the keyboard's search key, sent after the
                // keyboard is hidden.
                search(1, mBinding.edContent.getText().toString().trim());

                return true;
            }
            return false;
        });


        // 清除
        mBinding.layoutDelete.setOnClickListener(v -> {
            // Code 2 says the box was cleared. The setText("") that follows also fires
            // onTextChanged, so a code 0 event with empty text comes right after it.
            search(2, "");
            mBinding.edContent.setText("");
        });

        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change with code 0, so the pages receive the live trimmed text,
                // including an empty string when the box is emptied.
                search(0, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button shows only while the trimmed text is non-empty, so input that
                // is only whitespace keeps it hidden.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(v -> finish());
    }

    /**
     * 绑定
     */
    private void initTabLayout() {
        index = getIntent().getIntExtra("index", 0);
        //页卡视图集合
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new SearchNoticeFragment());
        mFragments.add(new SearchPhotoFragment());
        mFragments.add(new SearchTaskFragment());
        mFragments.add(new SearchlibraryFragment());


        // Page order here fixes each page's position, which the tab titles and the "index" extra
        // both rely on.
        pagerAdapter = new HomePagerAdapter(this, mFragments);

        mBinding.vwPager.setAdapter(pagerAdapter);
        //缓存全部页卡
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());

        // Titles must follow the fragment order above, because tabs map to pages by position; for
        // example, position 2 is both the task title and SearchTaskFragment.
        String[] Title = new String[]{
                getString(R.string.home_notice_title),
                getString(R.string.home_photo_title),
                getString(R.string.home_task_title),
                getString(R.string.home_resource_title)};

        CommonNavigatorUtils.getinitTabLayout(mContext, mBinding.tbLayout, mBinding.vwPager, Title, true, R.color.white, R.color.colorbottomBar, R.color.colorTitle);
        // Opens the caller's page after the tabs are bound; for example, index 3 shows the library
        // page.
        mBinding.vwPager.setCurrentItem(index);
    }

    /**
     * 搜索
     */
    private void search(int code, String txt) {
        // Receivers read "content" and "code": 0 for typing, 1 for the search key, 2 for the
        // delete button.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", txt);
        map.put("code", code);
        postEvent(Constants.HOME_SEARCH_CODE, map);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Posts an AUDIO_PLAY_CODE event on the default RxBus at every pause, including when the
        // screen is left through the cancel button.
        RxBus.getDefault().post(new Event(Constants.AUDIO_PLAY_CODE));
    }
}
