/*
 * Produces HMAC-SHA1 signatures as Base64 text. The key and data are both encoded as UTF-8, a
 * fresh Mac instance computes the 20-byte MAC on each call, and any failure is rethrown as
 * SignatureException.
 */
package com.qiniu.pili.droid.streaming.common;

import java.security.GeneralSecurityException;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    private static byte[] computeHmac(String key, String data) throws SignatureException {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");
            Mac mac = createMac(signingKey);
            mac.update(data.getBytes("UTF-8"));
            return mac.doFinal();
        } catch (Exception e) {
            e.printStackTrace();
            throw new SignatureException("Failed to digest: " + e.getMessage());
        }
    }

    /**
     * Hmac sha1 with base64
     *
     * @param key Hmac键值
     * @param data 要签名的数据
     * @return hmac base64签名结果
     * @throws SignatureException 签名失败
     */
    public static String signBase64(String key, String data) throws SignatureException {
        byte[] hmac = computeHmac(key, data);
        return Base64Helper.toBase64(hmac);
    }

    /**
     * A new Mac on each call means no instance is shared between threads.
     */
    private static Mac createMac(SecretKeySpec key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(key);
        return mac;
    }

}
