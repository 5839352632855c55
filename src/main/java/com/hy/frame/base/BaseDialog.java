/*
 * Base for dialogs that build their content in onCreate. The title bar is dropped, and the content
 * comes from getLayoutView or else from getLayoutId. The window background is made transparent,
 * then initWindow, initView and initData run in that order. windowDeploy sizes and places the
 * window from screen ratios. setOnClickListener(id) routes clicks on a child view through onClick
 * to onViewClick, which does nothing unless overridden.
 */
package com.hy.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hy.frame.R;

/**
 * 对话框基类：onCreate 时依次 设置布局 → initWindow → initView → initData
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Uses the R.style.AppDialog theme when none is given.
     */
    public BaseDialog(Context context) {
        this(context, R.style.AppDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutView();
        if (v != null) setContentView(v);
        else setContentView(getLayoutId());
        // Replaces the theme's window background, so only what the layout itself draws is visible.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initWindow();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /** 不为空时代替 getLayoutId() 的布局 */
    protected View getLayoutView() {
        return null;
    }

    protected abstract void initWindow();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 设置窗口大小与位置
     * @param wRatio 宽占屏幕的比例，0 为自适应
     * @param hRatio 高占屏幕的比例，0 为自适应
     */
    protected void windowDeploy(float wRatio, float hRatio, int gravity) {
        Window window = getWindow();
        if (window == null) return;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: wRatio 0.8 on a 1080 px wide screen gives 864 px. A ratio of 0 or below falls
        // back to wrap content, and height works the same way.
        lp.width = wRatio > 0 ? (int) (dm.widthPixels * wRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = hRatio > 0 ? (int) (dm.heightPixels * hRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /** 给 id 对应的视图设置点击(回调 onViewClick)，返回该视图 */
    protected View setOnClickListener(int id) {
        // findViewById here searches the dialog's content, so it returns null before onCreate has
        // set it; a null view is returned without a listener.
        View v = findViewById(id);
        if (v != null) v.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    protected void onViewClick(View v) {
    }
}
