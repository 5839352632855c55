/*
 * Wraps a throwable with a numeric error code, and the constructor leaves msg unset.
 */
package com.zy.gardener.network;

public class ApiException extends Exception {
    public int code;
    public String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
