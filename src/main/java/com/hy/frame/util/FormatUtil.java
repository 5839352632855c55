/*
 * Null-safe emptiness checks for collections, where null counts as empty.
 */
package com.hy.frame.util;

import java.util.Collection;

public final class FormatUtil {
    private FormatUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNoEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
