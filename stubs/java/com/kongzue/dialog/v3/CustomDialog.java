// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** Inflates the caller's layout into an android Dialog and hands it to OnBindView. */
public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final AppCompatActivity activity;
    private final int layoutId;
    private final OnBindView onBindView;

    private CustomDialog(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutId, onBindView);
    }

    public CustomDialog show() {
        View v = LayoutInflater.from(activity).inflate(layoutId, null);
        if (onBindView != null) onBindView.onBind(this, v);
        showIn(new Dialog(activity), v);
        return this;
    }

    /** Closes the custom dialogs on screen. */
    public static void reset() {
        dismissAll(CustomDialog.class);
    }

    public static void unload() {
        dismissAll(CustomDialog.class);
    }
}
