package com.dranorio.core.state

import com.dranorio.core.network.AppException

/**
 * 非扩展写法的 parse：parse(state, onSuccess, onError, onLoading)
 */
fun <T> parse(
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: ((isShow: Boolean, msg: String?) -> Unit)? = null
) = resultState.parse(onSuccess, onError, onLoading)
