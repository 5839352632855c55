/*
 * Holds numeric result codes: positive values for success, data success and sign-out, and negative
 * values for unknown, parse, network and HTTP failures.
 */
package com.zy.gardener.network;

public class ApiConstants {

    /**
     * 请求成功
     */
    public static final int SUCCESS = 1000;
    public static final int SUCCESS_DATA = 1001;
    public static final int SIGN_OUT = 9999;
    /*
     * 未知错误
     */
    public static final int UNKNOWN = -1;
    /**
     * 解析数据失败
     */
    public static final int PARSE_ERROR = -2;

    /**
     * 网络问题
     */
    public static final int NETWORD_ERROR = -3;

    /**
     * HTTP状态码错误
     */
    public static final int HTTP_ERROR = -4;
}
