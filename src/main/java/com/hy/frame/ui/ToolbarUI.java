/*
 * Builds and fills a title bar with a left button, a title and a right button. setTitle,
 * setLeftIcon and setRightIcon store their value and apply it at once if the bar exists, and build
 * reapplies the stored title and icons. Without a bar set through setToolbar, build inflates
 * getLayoutId() as the container's first child; with neither a bar nor a container it does
 * nothing. The translucent-status option moves the bar's content below the status bar.
 */
package com.hy.frame.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hy.frame.R;

/**
 * 页面标题栏：左侧按钮(base_vLeft)、标题(base_vTitle)、右侧按钮(base_vRight)。
 * 可用 setToolbar 指定布局里已有的标题栏，否则 build 时把 getLayoutId() 加到容器顶部。
 */
public class ToolbarUI {
    private final Context context;
    /**
     * Null until set. An icon is applied only when not null, so a button without one keeps the
     * look and visibility from its layout.
     */
    protected Integer mLeftIcon;
    protected Integer mRightIcon;
    /**
     * Fixed at construction and bound to the buttons even when no icon is set.
     */
    protected Runnable mLeftCallback;
    protected Runnable mRightCallback;
    protected View mToolbar;
    /**
     * 0 leaves the bar's height unchanged in translucent mode.
     */
    protected int mToolbarHeight;
    private int mStatusBarHeight;
    private boolean translucentStatus;
    private CharSequence mTitle;

    public ToolbarUI(Context context, Runnable leftCallback, Runnable rightCallback) {
        this.context = context;
        this.mLeftCallback = leftCallback;
        this.mRightCallback = rightCallback;
    }

    public Context getContext() {
        return context;
    }

    protected int getLayoutId() {
        return R.layout.in_header_back;
    }

    public ToolbarUI setToolbar(View toolbar) {
        mToolbar = toolbar;
        return this;
    }

    public ToolbarUI setTitle(int strId) {
        return setTitle(context.getString(strId));
    }

    public ToolbarUI setTitle(String title) {
        mTitle = title;
        TextView v = find(R.id.base_vTitle);
        if (v != null) v.setText(title);
        return this;
    }

    public ToolbarUI setLeftIcon(int resId) {
        mLeftIcon = resId;
        bindIcon(R.id.base_vLeft, mLeftIcon, mLeftCallback);
        return this;
    }

    public ToolbarUI setRightIcon(int resId) {
        mRightIcon = resId;
        bindIcon(R.id.base_vRight, mRightIcon, mRightCallback);
        return this;
    }

    public boolean isTranslucentStatus() {
        return translucentStatus;
    }

    /** 内容延伸到状态栏下时，标题栏加上状态栏高度 */
    public ToolbarUI setTranslucentStatus(boolean translucentStatus) {
        this.translucentStatus = translucentStatus;
        return this;
    }

    public ToolbarUI setToolbarHeight(int height) {
        mToolbarHeight = height;
        return this;
    }

    public ToolbarUI setStatusBarHeight(int height) {
        mStatusBarHeight = height;
        return this;
    }

    public ToolbarUI build() {
        return build(null, null, null);
    }

    public ToolbarUI build(AppCompatActivity act) {
        return build(act, null, null);
    }

    public ToolbarUI build(AppCompatActivity act, ViewGroup container) {
        return build(act, container, null);
    }

    public ToolbarUI build(AppCompatActivity act, ViewGroup container, ViewGroup.LayoutParams params) {
        if (mToolbar == null && container != null) {
            // attachToRoot false gives the bar the container's layout params, and index 0 then
            // places it before the other children.
            mToolbar = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
            container.addView(mToolbar, 0, params != null ? params : mToolbar.getLayoutParams());
        }
        if (mToolbar == null) return this;
        if (translucentStatus) {
            // The top padding is replaced rather than added to, so building again does not make it
            // grow.
            mToolbar.setPadding(mToolbar.getPaddingLeft(), mStatusBarHeight, mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
            ViewGroup.LayoutParams lp = mToolbar.getLayoutParams();
            // Without a known toolbar height, the bar keeps its own layout height and the padding
            // takes room from its content.
            if (lp != null && mToolbarHeight > 0) {
                // Example: toolbar height 48 and status bar 24 give a 72 px bar whose content sits
                // below 24 px of padding.
                lp.height = mToolbarHeight + mStatusBarHeight;
                mToolbar.setLayoutParams(lp);
            }
        }
        if (mTitle != null) {
            TextView v = find(R.id.base_vTitle);
            if (v != null) v.setText(mTitle);
        }
        bindIcon(R.id.base_vLeft, mLeftIcon, mLeftCallback);
        bindIcon(R.id.base_vRight, mRightIcon, mRightCallback);
        return this;
    }

    private void bindIcon(int id, Integer icon, final Runnable callback) {
        View v = find(id);
        if (v == null) return;
        // Icons are set only on ImageViews, which are then made visible. Any other view keeps its
        // look but still gets the callback.
        if (icon != null && v instanceof ImageView) {
            ((ImageView) v).setImageResource(icon);
            v.setVisibility(View.VISIBLE);
        }
        if (callback != null) v.setOnClickListener(view -> callback.run());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // Null before the bar exists, so setters called early only store their values for build.
        return mToolbar == null ? null : (T) mToolbar.findViewById(id);
    }
}
