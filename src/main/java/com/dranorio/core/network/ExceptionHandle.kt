/*
 * Turns any throwable raised during a request into an AppException, choosing the Error kind from
 * the exception's type.
 */
package com.dranorio.core.network

import com.alibaba.fastjson.JSONException
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 把请求中抛出的异常统一转成 AppException
 */
object ExceptionHandle {

    /**
     * Branches are checked in order. An AppException passes through unchanged.
     * SocketTimeoutException extends InterruptedIOException, so it must be matched as a timeout
     * before the network branch. HttpException keeps its HTTP status as the code. A null argument
     * falls to else and becomes UNKNOWN.
     */
    fun handleException(e: Throwable?): AppException {
        return when (e) {
            is AppException -> e
            is CancellationException -> AppException(Error.CANCEL, e)
            is HttpException -> AppException(e.code(), Error.NETWORK_ERROR.value, e.message())
            is JSONException, is JsonParseException, is ParseException -> AppException(Error.PARSE_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is ConnectException, is UnknownHostException, is InterruptedIOException -> AppException(Error.NETWORK_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
