/*
 * Same wait-indicator helper as LoadingDialog, and its showDialog and closeDialog go through the
 * same static WaitDialog, so both classes act on that one dialog. createLoadingDialog builds its
 * own AlertDialog with the same layout, animation and style.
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
 * 较长耗时加载框
 */
public class LongLoadingDialog {
    private static AlertDialog mAlertDialog;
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
                // Consumes Back while the dialog shows, since isShow is true and never reassigned,
                // so only code that dismisses the returned dialog closes it.
                return isShow;
            }
            return false;
        });
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(true);
        // Must follow show(), where AlertDialog installs its default layout.
        mAlertDialog.setContentView(v);
        return mAlertDialog;
    }

    public static void showDialog(Context context) {
        // There is no null check here: a null context reaches WaitDialog.show, and a Context other
        // than AppCompatActivity throws ClassCastException.
        WaitDialog.show((AppCompatActivity) context, "");
    }

    public static void showDialog(Context context, String string) {
        WaitDialog.show((AppCompatActivity) context, string);
    }

    public static void closeDialog() {
        WaitDialog.unload();
    }
}
