/*
 * Abstract response contract: subclasses map their own fields to a success flag, code, data and
 * message.
 */
package com.dranorio.core.network;

/**
 * 服务器返回的基础类：是否成功、状态码、数据、信息
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
