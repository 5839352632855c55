/*
 * Sealed request state, which is one of three cases: Loading with an optional message, Success
 * with data, or Error with an AppException. The factory methods return each case typed as
 * ResultState.
 */
package com.dranorio.core.state

import com.dranorio.core.network.AppException

/**
 * 请求状态：加载中 / 成功 / 失败；flag 标明是哪一次请求（例如被收藏的条目 id）
 */
sealed class ResultState<out T> {
    /**
     * Mutable and outside the data-class constructors, so it is not part of equals, hashCode or
     * toString.
     */
    var flag: String? = null

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun onAppLoading(loadingMessage: String?): ResultState<Nothing> = Loading(loadingMessage)
        fun onAppError(error: AppException): ResultState<Nothing> = Error(error)
    }

    data class Loading(val loadingMessage: String?) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
