// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.utils;

import java.text.NumberFormat;

public class Utils {
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        // Uses locale separators; MPAndroidChart uses fixed characters.
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setGroupingUsed(separateThousands);
        f.setMinimumFractionDigits(digitCount);
        f.setMaximumFractionDigits(digitCount);
        return f.format(number);
    }
}
