/*
 * A video player view built on JzvdStd that swaps in its own layout with a status icon and a share
 * area. Clicking the status background hides the system navigation bar of the activity returned by
 * ActivityUtil.currentActivity and then calls clickStart. Clicking the share area forwards to the
 * listener set through setJzLongClick. The playing and pause callbacks swap the status icon, and
 * auto-complete finishes the activity through ActivityUtil.
 */
package com.zy.gardener.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.zy.gardener.R;
import com.zy.gardener.utils.ActivityUtil;

public class JzvdStdSharFullscreen extends JzvdStd {
    private ImageView ivStatus;
    private JZlisetener jZlisetener;
    public JzvdStdSharFullscreen(Context context) {
        super(context);
    }

    public JzvdStdSharFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These lookups run after super.init, so the views come from the layout given by
        // getLayoutId.
        ivStatus = findViewById(R.id.iv_status);
        findViewById(R.id.layout_status_bg).setOnClickListener(this);
        findViewById(R.id.layout_shar).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_shar;
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, so its own controls keep working before the two extra ids
        // are checked.
        super.onClick(v);
        if (v.getId()==R.id.layout_status_bg) {
            hideNavigationBar();
            clickStart();
        }else if (v.getId()==R.id.layout_shar) {
            // The listener is optional, and a share click with no listener set does nothing.
            if (jZlisetener!=null) jZlisetener.onShar();
        }
    }

    private void hideNavigationBar() {
        Activity activity= ActivityUtil.currentActivity();
        latest(activity);
    }

    private void latest(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier on this decor view are cleared.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        ivStatus.setImageResource(R.drawable.zanting);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        ivStatus.setImageResource(R.drawable.bofang);
    }

    @Override
    public void onStateAutoComplete() {
        // super is not called, so the base completion handling is replaced by finishing the
        // activity.
        ActivityUtil.finishActivity();
    }

    /**
     * Each call replaces the previous listener, and passing null turns share clicks into no-ops.
     */
    public void setJzLongClick(JZlisetener click) {
        this.jZlisetener = click;
    }
    public interface JZlisetener {
        void onShar();
    }
}
