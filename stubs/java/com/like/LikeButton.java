// Stand-in for LikeButton 0.2 (com.like), which no registry serves.
// A heart that toggles on click (red when liked, grey when not) and tells the listener.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {
    private final TextView heart;
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        heart = new TextView(context);
        // A text heart stands in for LikeButton's animated icon drawables.
        heart.setText("\u2665");
        heart.setTextSize(20);
        heart.setGravity(Gravity.CENTER);
        addView(heart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) listener.liked(this);
                else listener.unLiked(this);
            }
        });
        setLiked(false);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public Boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        // Null counts as not liked here, while LikeButton unboxes it and throws.
        this.liked = liked != null && liked;
        heart.setTextColor(this.liked ? Color.rgb(229, 57, 53) : Color.rgb(170, 170, 170));
    }
}
