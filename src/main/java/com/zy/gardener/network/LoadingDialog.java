/*
 * Shows and hides the app's network wait indicator. showDialog and closeDialog drive the
 * WaitDialog library's static dialog, which needs an AppCompatActivity. createLoadingDialog
 * separately builds, shows and returns an AlertDialog with a spinning image and a message, keeping
 * it in mAlertDialog.
 */
package com.zy.gardener.network;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.WaitDialog;
import com.zy.gardener.R;

/**
 * 网络请求加载框
 */
public class LoadingDialog {
    private static AlertDialog mAlertDialog;
    /**
     * Returned by the back-key listener: while true, Back is consumed and does not dismiss the
     * dialog even though it is cancelable. Nothing in this class changes it.
     */
    private static boolean isShow = true;

    public static AlertDialog createLoadingDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
        ImageView iv_quan = v.findViewById(R.id.iv_quan);
        Animation quanAnim = AnimationUtils.loadAnimation(context, R.anim.tip);
        quanAnim.setInterpolator(new LinearInterpolator());
        iv_quan.startAnimation(quanAnim);
        TextView tvMsg = v.findViewById(R.id.tvMessage);
        tvMsg.setText(msg);
        mAlertDialog = new AlertDialog.Builder(context,R.style.dialog).create();
        mAlertDialog.show();
        mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (mAlertDialog != null && keyCode == KeyEvent.KEYCODE_BACK && mAlertDialog.isShowing()) {
                return isShow;
            }
            return false;
        });
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(true);
        // Set after show(), because AlertDialog installs its own layout when first shown and would
        // replace a view set earlier.
        mAlertDialog.setContentView(v);
        return mAlertDialog;
    }

    public static void showDialog(Context context) {
        if (context == null) {
            return;
        }
        // Throws ClassCastException if context is not an AppCompatActivity; a null context has
        // already returned above.
        WaitDialog.show((AppCompatActivity) context, "");
    }

    public static void showDialog(Context context, String string) {
        if (context == null) {
            return;
        }
        WaitDialog.show((AppCompatActivity) context, string);
    }

    public static void closeDialog() {
        WaitDialog.unload();
    }
}
