/*
 * Plays one video full-screen. initData appends the "url" extra to Constants.IMAGE_URL, loads it
 * into the Jzvd player with the "name" extra as title, starts playback and presses the fullscreen
 * button. A long press shares the name, the "time" extra and a page link built from the same
 * address. The back button closes the screen. onResume hides the navigation bar again, and onPause
 * releases every Jzvd player so audio does not continue once the screen is left.
 */
package com.zy.gardener.model.resourcelibrary;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jzvd.Jzvd;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.databinding.ActivityVideoBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ShareUtil;
import com.zy.gardener.utils.StatusBar;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, BaseViewModel> {
    @Override
    public void init(Bundle savedInstanceState) {
        StatusBar.setBackgroundFullResource(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_video;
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
        String url = Constants.IMAGE_URL + getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        mBinding.jzVideo.setUp(url, name);
        mBinding.jzVideo.startVideo();
        // Clicking the player's own fullscreen button in code switches to full-screen as soon as
        // playback starts, with no tap from the user.
        mBinding.jzVideo.fullscreenButton.performClick();
        mBinding.jzVideo.setJzLongClick(() -> new ShareUtil(mActivity).publishShare(name,getIntent().getStringExtra("time"),"http://video.example/#/teachingVideo?url="+url));
        mBinding.jzVideo.backButton.setOnClickListener(v -> finish());

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("zzhy","onStop: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    private void hideNavigationBar() {

        // The system clears this flag on the next user interaction, so it is set again in onResume
        // each time the screen returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("zzhy","onPause: ");
        Jzvd.releaseAllVideos();

    }
}
