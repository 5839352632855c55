/*
 * Shows a loading spinner or an error text over a container. The container's current children are
 * hidden and one full-size overlay is added in their place. hide removes the overlay and gives
 * each child back the visibility it had. showLoading and showError can be called in any order and
 * switch the overlay's content in place, because attach does nothing while the overlay is
 * attached.
 */
package com.hy.frame.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

/**
 * 在容器上显示加载中 / 错误提示：显示时隐藏容器里原有的子视图，hide 时恢复
 */
public class LoadingUI {
    private final ViewGroup container;
    private final FrameLayout layout;
    private final ProgressBar progress;
    private final TextView message;
    /**
     * Maps each hidden child to its visibility before attach, so hide restores INVISIBLE or GONE
     * children as they were.
     */
    private final Map<View, Integer> hidden = new HashMap<>();
    private View.OnClickListener errorClick;

    public LoadingUI(ViewGroup container) {
        this.container = container;
        Context cxt = container.getContext();
        layout = new FrameLayout(cxt);
        progress = new ProgressBar(cxt);
        message = new TextView(cxt);
        message.setTextColor(Color.GRAY);
        message.setGravity(Gravity.CENTER);
        layout.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // 只有错误提示可点击重试
        message.setOnClickListener(v -> {
            // errorClick is read at click time, so it can be set or replaced after construction.
            // While loading, the text is GONE and takes no clicks.
            if (errorClick != null) errorClick.onClick(v);
        });
    }

    public View.OnClickListener getErrorClick() {
        return errorClick;
    }

    public void setErrorClick(View.OnClickListener errorClick) {
        this.errorClick = errorClick;
    }

    public void showLoading() {
        attach();
        progress.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
    }

    public void showError() {
        showError("加载失败，点击重试");
    }

    public void showError(@StringRes int resId) {
        showError(container.getContext().getString(resId));
    }

    public void showError(String msg) {
        attach();
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    public void hide() {
        // With the overlay not attached there is nothing to restore, so extra hide calls do
        // nothing.
        if (layout.getParent() == null) return;
        container.removeView(layout);
        for (Map.Entry<View, Integer> e : hidden.entrySet()) e.getKey().setVisibility(e.getValue());
        hidden.clear();
    }

    private void attach() {
        if (layout.getParent() != null) return;
        // Only the children present now are recorded. Views added while the overlay shows are left
        // as they are by hide.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            hidden.put(child, child.getVisibility());
            child.setVisibility(View.GONE);
        }
        // Added last, so it follows the hidden children and fills the whole container.
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
