// Stand-in for org.apache.http.util.EncodingUtils (Apache HTTP legacy), which android-all 15 lacks.
package org.apache.http.util;

import java.io.UnsupportedEncodingException;

public final class EncodingUtils {
    /** Falls back to the platform charset when the named one is unknown. */
    public static String getString(byte[] data, String charset) {
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }
}
