/*
 * Base view model that provides lazily created service proxies and runs requests in a main-thread
 * coroutine scope, which is cancelled in onCleared. Each request helper launches a coroutine,
 * optionally posts a Loading state, runs the suspend block, then writes the result through
 * parseResult or the caught throwable through parseException into the given LiveData. The helpers
 * differ in what the block returns: a BaseResponse, bare data where null counts as an error, or a
 * raw fastjson JSONObject.
 */
package com.dranorio.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.network.AppException
import com.dranorio.core.network.BaseResponse
import com.dranorio.core.network.CurrencyService
import com.dranorio.core.network.FuseService
import com.dranorio.core.network.NetClient
import com.dranorio.core.network.OnlineService
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parseException
import com.dranorio.core.state.parseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Each proxy is created on first use with the host in effect at that moment, and then kept for
     * this view model.
     */
    val onlineService: OnlineService by lazy { NetClient.getOnlineService() }
    val currencyService: CurrencyService by lazy { NetClient.getCurrencyService() }
    /** 不带 token */
    val baseService: FuseService by lazy { NetClient.getBaseService() }
    /** 带 token */
    val tokenService: FuseService by lazy { NetClient.getTokenService() }

    /** 请求在主线程回调，ViewModel 清除时取消 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Cancelling here stops pending requests, so no result is written after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * 请求返回 BaseResponse 的接口，结果（成功或失败）带上 id 作为 ResultState.flag
     * @param isViewState 是否先发出加载中状态
     */
    fun <T> request(
            block: suspend () -> BaseResponse<out T>,
            resultState: MutableLiveData<in ResultState<T>>,
            isViewState: Boolean = false,
            loadingMessage: String? = null,
            id: String? = null
    ): Job {
        // The in-projection lets callers pass LiveData of a wider type. The unchecked cast gives
        // the parsing helpers a LiveData<ResultState<T>>.
        @Suppress("UNCHECKED_CAST")
        val rs = resultState as MutableLiveData<ResultState<T>>
        return scope.launch {
            // Assigning value directly is valid because the scope dispatches on the main thread.
            if (isViewState) rs.value = ResultState.onAppLoading(loadingMessage)
            // runCatching catches every throwable, CancellationException included, so a cancelled
            // request also reaches parseException.
            runCatching { block() }
                    .onSuccess { rs.parseResult(it as BaseResponse<T>, id) }
                    .onFailure { rs.parseException(it, id) }
        }
    }

    /**
     * 请求直接返回数据(不带外层 code/msg)的接口，返回空视为失败
     */
    fun <T> requestT(block: suspend () -> T?, resultState: MutableLiveData<in ResultState<T>>): Job {
        @Suppress("UNCHECKED_CAST")
        val rs = resultState as MutableLiveData<ResultState<T>>
        return scope.launch {
            runCatching { block() }
                    .onSuccess {
                        // A null result becomes an error with code -1 and no message, instead of a
                        // success.
                        if (it == null) rs.value = ResultState.onAppError(AppException(-1, null))
                        else rs.parseResult(it)
                    }
                    .onFailure { rs.parseException(it) }
        }
    }

    /**
     * 请求返回原始 JSONObject 的接口，code 由调用方判断
     */
    fun requestJSON(
            block: suspend () -> JSONObject,
            resultState: MutableLiveData<ResultState<JSONObject>>,
            isShowDialog: Boolean = false,
            loadingMessage: String? = null
    ): Job {
        return scope.launch {
            // A successful call only means the block returned; any error code inside the
            // JSONObject is not examined here.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            runCatching { block() }
                    .onSuccess { resultState.parseResult(it) }
                    .onFailure { resultState.parseException(it) }
        }
    }
}
