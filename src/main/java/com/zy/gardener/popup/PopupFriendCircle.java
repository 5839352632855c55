/*
 * Builds the bubble in code: a dark rounded horizontal LinearLayout holding two white TextViews.
 * like and input keep the result of a tap. Callers set the current state with setLike before
 * showing the bubble and read getLike and getInput after it closes.
 */
package com.zy.gardener.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.gardener.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The like / comment bubble next to a post. Tapping 赞 flips getLike(); tapping 评论 sets
 * getInput(). Either closes the bubble; the caller acts in its dismiss listener.
 */
public class PopupFriendCircle extends BasePopupWindow {
    /**
     * After a tap on the first item this holds the new state, the opposite of what setLike set.
     */
    private boolean like;
    /**
     * Becomes true only from the 评论 tap and is cleared again by setLike.
     */
    private boolean input;

    public PopupFriendCircle(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#4C5154"));
        background.setCornerRadius(4 * density);
        layout.setBackground(background);
        TextView likeView = item(context, density);
        // The id lets setLike find this view later, after the content view has been built.
        likeView.setId(R.id.tv_like);
        // like is still false when the content view is built, so the label reads 赞 until setLike
        // changes it.
        likeView.setText(like ? "取消" : "赞");
        likeView.setOnClickListener(v -> {
            like = !like;
            dismiss();
        });
        TextView commentView = item(context, density);
        commentView.setText("评论");
        commentView.setOnClickListener(v -> {
            input = true;
            dismiss();
        });
        layout.addView(likeView);
        layout.addView(commentView);
        return layout;
    }

    private TextView item(Context context, float density) {
        TextView textView = new TextView(context);
        // With a density of 3, the padding is 36 px on the sides and 18 px on the top and bottom.
        int padding = (int) (12 * density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    /**
     * Sets the current like state before showing; also clears the comment choice.
     */
    public void setLike(boolean like) {
        // If the bubble is closed without a tap, like keeps this value, so the caller sees no
        // change.
        this.like = like;
        this.input = false;
        ((TextView) findViewById(R.id.tv_like)).setText(like ? "取消" : "赞");
    }

    public boolean getLike() {
        return like;
    }

    public boolean getInput() {
        return input;
    }
}
