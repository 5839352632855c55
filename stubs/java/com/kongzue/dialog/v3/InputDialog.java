// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

/** Title, message, one text field and cancel/ok buttons; ok asks the listener whether to stay open. */
public class InputDialog extends BaseDialog {
    private LinearLayout box;
    private EditText input;
    private TextView okButton, cancelButton;
    private OnInputDialogButtonClickListener okListener;

    /**
     * Builds one plain layout and ignores DialogSettings.style, whereas Kongzue DialogV3 picks its
     * layout from that style.
     */
    public static InputDialog show(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        InputDialog d = new InputDialog();
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        d.box = new LinearLayout(activity);
        d.box.setOrientation(LinearLayout.VERTICAL);
        d.box.setBackgroundColor(Color.WHITE);
        d.box.setPadding(pad, pad, pad, pad);
        TextView t = new TextView(activity);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        TextView m = new TextView(activity);
        m.setText(message);
        m.setGravity(Gravity.CENTER);
        d.input = new EditText(activity);
        LinearLayout buttons = new LinearLayout(activity);
        d.cancelButton = new TextView(activity);
        d.cancelButton.setText(cancelText);
        d.cancelButton.setGravity(Gravity.CENTER);
        d.cancelButton.setOnClickListener(v -> d.doDismiss());
        d.okButton = new TextView(activity);
        d.okButton.setText(okText);
        d.okButton.setGravity(Gravity.CENTER);
        d.okButton.setOnClickListener(v -> {
            if (d.okListener == null || !d.okListener.onClick(d, v, d.input.getText().toString())) d.doDismiss();
        });
        buttons.addView(d.cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(d.okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        d.box.addView(t);
        d.box.addView(m);
        d.box.addView(d.input);
        d.box.addView(buttons);
        d.showIn(new Dialog(activity), d.box);
        return d;
    }

    public InputDialog setBackgroundResId(int resId) {
        box.setBackgroundResource(resId);
        return this;
    }

    public InputDialog setButtonTextInfo(TextInfo info) {
        info.applyTo(cancelButton);
        return this;
    }

    public InputDialog setButtonPositiveTextInfo(TextInfo info) {
        info.applyTo(okButton);
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }
}
