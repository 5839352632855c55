/*
 * Exception holding a code, a display message and a log text; message returns errorMsg whichever
 * constructor built it.
 */
package com.dranorio.core.network

class AppException : Exception {

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // errorLog defaults to "", not null, so it falls back to errorMsg only when null is passed
        // explicitly.
        this.errorLog = errorLog ?: this.errorMsg
    }

    override val message: String?
        get() = errorMsg

    constructor(error: Error, e: Throwable?) {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog =e?.message
    }

}
