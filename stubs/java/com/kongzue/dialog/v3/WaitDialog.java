// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** A progress wheel with an optional message; a second show() while one is up reuses it. */
public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    private TextView message;

    /**
     * Ignores DialogSettings.style, whereas Kongzue DialogV3 picks the wait dialog's look from it.
     */
    public static WaitDialog show(AppCompatActivity activity, String msg) {
        if (current != null && current.dialog != null && current.dialog.isShowing()) {
            current.setMessage(msg);
            return current;
        }
        WaitDialog w = new WaitDialog();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        w.message = new TextView(activity);
        w.message.setTextColor(Color.WHITE);
        box.addView(w.message);
        w.setMessage(msg);
        w.showIn(new Dialog(activity), box);
        w.dialog.setCancelable(false);
        current = w;
        return w;
    }

    private void setMessage(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public static void unload() {
        dismissAll(WaitDialog.class);
        current = null;
    }
}
