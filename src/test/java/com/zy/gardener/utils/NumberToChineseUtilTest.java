/*
 * Checks that NumberToChineseUtil.intToChinese writes integers as Chinese numerals: one digit,
 * fifteen without a leading 一, a 零 for the inner zero of 105, and four digits.
 */
package com.zy.gardener.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the profile's post list numbers its rows in Chinese ("第一职位", "第十五职位"). */
@RunWith(RobolectricTestRunner.class)
public class NumberToChineseUtilTest {

    @Test
    public void rowNumbersReadAsChineseOrdinals() {
        assertEquals("一", NumberToChineseUtil.intToChinese(1));
        assertEquals("十五", NumberToChineseUtil.intToChinese(15));
        assertEquals("一百零五", NumberToChineseUtil.intToChinese(105));
        assertEquals("一千二百三十四", NumberToChineseUtil.intToChinese(1234));
    }
}
