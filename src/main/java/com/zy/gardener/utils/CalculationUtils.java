/*
 * Formats a number with a DecimalFormat pattern, e.g. 3.14159 with "0.00" gives "3.14".
 */
package com.zy.gardener.utils;

import java.text.DecimalFormat;

public class CalculationUtils {

    public static String getKeep(double number,String keep){
        return new DecimalFormat(keep).format(number);
    }
}
