// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Has no gravity setting, unlike the library's TextInfo.
 */
public class TextInfo {
    private Integer fontColor;
    private int fontSize;
    private boolean bold;

    public TextInfo setFontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextInfo setFontSize(int sizeSp) {
        fontSize = sizeSp;
        return this;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public void applyTo(TextView v) {
        if (fontColor != null) v.setTextColor(fontColor);
        if (fontSize > 0) v.setTextSize(fontSize);
        v.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
