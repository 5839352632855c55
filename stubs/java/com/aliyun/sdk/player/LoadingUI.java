// Stand-in for ILoadingUI/LoadingUI of an unpublished local player module (com.aliyun.sdk.player).
// An icon above a line of text, centred in the given frame.
package com.aliyun.sdk.player;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingUI implements ILoadingUI {
    private LinearLayout box;
    private ImageView icon;
    private TextView text;

    @Override
    public void initLoading(FrameLayout parent) {
        box = new LinearLayout(parent.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(parent.getContext());
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        box.addView(icon);
        box.addView(text);
        box.setVisibility(View.GONE);
        parent.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void showNoData(String message, int iconRes) {
        if (box == null) return;
        icon.setImageResource(iconRes);
        text.setText(message);
        box.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (box != null) box.setVisibility(View.GONE);
    }
}
