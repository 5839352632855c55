/*
 * Encodes byte arrays as Base64 text through Base64Codec with a fixed flag value.
 */
package com.qiniu.pili.droid.streaming.common;

public class Base64Helper {
    public static String toBase64(byte[] data) {
        return Base64Codec.encodeToString(data, 10);
    }
}
