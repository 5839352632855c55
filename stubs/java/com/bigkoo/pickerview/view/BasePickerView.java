// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: a bottom
// panel laid over the decor view, holding the caller's top bar (or a plain one) above a row of
// NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final FrameLayout root;
    protected final LinearLayout wheels;
    private final ViewGroup decorView;
    protected final int textSizeSp;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, ViewGroup decor,
                             String title, int textSizeSp) {
        this.context = context;
        this.textSizeSp = textSizeSp;
        decorView = decor != null ? decor
                : context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            View bar = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            panel.addView(bar);
            if (customListener != null) customListener.customLayout(bar);
        } else {
            panel.addView(defaultBar(title));
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private View defaultBar(String title) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        return bar;
    }

    protected NumberPicker addWheel() {
        NumberPicker p = new NumberPicker(context);
        if (textSizeSp > 0) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Fires the select listener with the wheels' current values. */
    public abstract void returnData();

    public void show() {
        if (decorView != null && root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The overlay is removed at once in this stub, while Android-PickerView first plays an exit
     * animation.
     */
    public void dismiss() {
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }
}
