// Stand-in for the RatingBar of the "hedgehog ratingbar" library (not served by any registry): a row of five
// stars drawn as text, tapped to rate when clickable, reporting the chosen count to its listener.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private final TextView[] stars = new TextView[5];
    private boolean clickable = true;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < stars.length; i++) {
            final int count = i + 1;
            stars[i] = new TextView(context);
            stars[i].setOnClickListener(v -> {
                if (!clickable) return;
                setStar(count);
                if (listener != null) listener.onRatingChange(count);
            });
            addView(stars[i]);
        }
        setStar(0);
    }

    public void setStar(float count) {
        for (int i = 0; i < stars.length; i++) stars[i].setText(i < count ? "★" : "☆");
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
