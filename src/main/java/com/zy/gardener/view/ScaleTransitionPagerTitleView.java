/*
 * Shows a tab title for a pager indicator: the indicator calls onSelected or onDeselected, and
 * each call sets both the text colour and the scale, so a title is either full size in the
 * selected colour or shrunk by minScale in the normal colour. The colour and scale setters only
 * store values, which take effect at the next selection call. The constructor centres the text on
 * a single line with side padding.
 */
package com.zy.gardener.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title that shows the selected colour at full size when its page is selected and the
 * normal colour at minScale otherwise.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;
    /**
     * At the default of 0.75 a deselected title is drawn at three quarters of its width and
     * height.
     */
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 10 dp to pixels for the side padding; at a density of 3 this gives 30 px on the
        // left and on the right.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    /**
     * The colour fields start at 0 and are passed to setTextColor unchanged, so set both colours
     * before the indicator makes its first selection call.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setBold(boolean bold) {
        setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The scale is reset to 1 here because onDeselected may have shrunk this view earlier.
        setTextColor(selectedColor);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(minScale);
        setScaleY(minScale);
    }
}
