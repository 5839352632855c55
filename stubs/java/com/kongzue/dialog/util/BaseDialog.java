// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/** Every dialog shown is kept here until it is dismissed, so unload() can close them all. */
public abstract class BaseDialog {
    protected static final List<BaseDialog> SHOWN = new ArrayList<>();
    protected Dialog dialog;

    protected void showIn(Dialog d, View content) {
        dialog = d;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(content);
        if (d.getWindow() != null) d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        d.setOnDismissListener(x -> SHOWN.remove(this));
        SHOWN.add(this);
        d.show();
    }

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }

    protected static void dismissAll(Class<? extends BaseDialog> type) {
        for (BaseDialog d : new ArrayList<>(SHOWN)) {
            if (type.isInstance(d)) d.doDismiss();
        }
    }

    public static void unload() {
        dismissAll(BaseDialog.class);
    }
}
