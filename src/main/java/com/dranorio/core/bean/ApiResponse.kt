/*
 * Wraps a server reply of code, msg and data for BaseResponse; success means code 200, and the
 * message prefers errmsg over msg when errmsg is set.
 */
package com.dranorio.core.bean

import com.dranorio.core.network.BaseResponse

/**
 * 网络请求回来基础类
 */
data class ApiResponse<T>(var code: Int, var msg: String?, var data: T?) :
    BaseResponse<T>() {
    var errcode = 0
    var errmsg: String? = null
    override fun isSuccess(): Boolean {
        return responseCode == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T? {
        return data
    }

    override fun getResponseMsg(): String? {
        return if (errmsg!=null) errmsg else
            msg
    }

}
