package com.zy.gardener.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.gardener.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Comment input above the keyboard: a text field (R.id.ed_content) and a send button. Sending
 * keeps the text as getContent() and closes the popup; closing it any other way leaves
 * getContent() empty and the typed text in getContentText().
 */
public class PopupInput extends BasePopupWindow {
    private String content;

    public PopupInput(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        EditText editText = new EditText(context);
        editText.setId(R.id.ed_content);
        editText.setMaxLines(4);
        editText.setTextSize(15);
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView sendView = new TextView(context);
        sendView.setId(R.id.tv_send);
        sendView.setText("发送");
        sendView.setTextSize(15);
        sendView.setTextColor(Color.WHITE);
        sendView.setBackgroundColor(Color.parseColor("#45A738"));
        sendView.setPadding(padding * 3 / 2, padding / 2, padding * 3 / 2, padding / 2);
        sendView.setOnClickListener(v -> {
            content = editText.getText().toString().trim();
            dismiss();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        layout.addView(sendView, params);
        return layout;
    }

    private EditText editText() {
        return findViewById(R.id.ed_content);
    }

    /**
     * Starts a new input: shows the hint, clears the text and what was sent before.
     */
    public void initContent(String hint) {
        content = "";
        editText().setHint(hint);
        editText().setText("");
    }

    public void setContent(String text) {
        editText().setText(text);
        editText().setSelection(editText().getText().length());
    }

    public void setContent(String text, String sendText) {
        setContent(text);
        ((TextView) findViewById(R.id.tv_send)).setText(sendText);
    }

    /**
     * The text sent with the send button, or "" when the popup was closed without sending.
     */
    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * The text in the field, sent or not.
     */
    public String getContentText() {
        return editText().getText().toString();
    }
}
