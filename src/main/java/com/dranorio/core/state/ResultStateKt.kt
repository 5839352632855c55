/*
 * Turns network results and thrown exceptions into ResultState values posted to a MutableLiveData,
 * and unpacks a ResultState into success, error and loading callbacks. parseResult and
 * parseException produce states. An observer of the LiveData then calls parse to react to them.
 * The optional flag is copied onto each posted state so observers can tell which request it came
 * from.
 */
package com.dranorio.core.state

import androidx.lifecycle.MutableLiveData

import com.hy.frame.util.LogUtil
import com.dranorio.core.network.AppException
import com.dranorio.core.network.BaseResponse
import com.dranorio.core.network.ExceptionHandle
import com.dranorio.teaching.util.LiveEventBusUtil

//------------------------   回调 --------------------------

fun <T> MutableLiveData<ResultState<T>>.parseResult(result: BaseResponse<T>, flag: String? = null) {
    // Assigning value uses LiveData's setValue, so these helpers must run on the main thread.
    this.value = if (result.isSuccess()) {
        ResultState.onAppSuccess(result.responseData).apply {
            this.flag = flag
        }
    } else {
        // A failed response becomes an AppException built from the server's responseCode and
        // responseMsg.
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg)).apply {
            this.flag = flag
        }
    }
}

/**
 * This overload always posts success and sets no flag.
 */
fun <T> MutableLiveData<ResultState<T>>.parseResult(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.parseException(e: Throwable, flag: String? = null) {
    val exception = ExceptionHandle.handleException(e)
    // Cancelled requests post nothing, so observers keep the state they already had.
    if (exception.errCode == com.dranorio.core.network.Error.CANCEL.key) {
        return
    }
    this.value = ResultState.onAppError(exception).apply {
        this.flag = flag
    }
}

fun <T> ResultState<T>.parse(
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: ((isShow: Boolean, msg: String?) -> Unit)? = null
) {
    when (this) {
        is ResultState.Loading -> {
            onLoading?.run {
                invoke(true, loadingMessage)
            }
        }
        is ResultState.Success -> {
            // Loading is switched off before the result is delivered, so a spinner never outlives
            // the request.
            onLoading?.run {
                invoke(false, null)
            }
            onSuccess(data)
        }
        is ResultState.Error -> {
            onLoading?.run {
                invoke(false, null)
            }
            onError?.run {
                invoke(error)
            }

            // This check runs whether or not onError was supplied, so every 401 triggers the
            // global logout event.
            if(error.errCode == 401){//401需要全局跳转到登录页面
                LogUtil.d("登录信息过期，需要重新登录")
                LiveEventBusUtil.logout.post(LiveEventBusUtil.LogoutEvent(true))
            }
        }

    }
}
