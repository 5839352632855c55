/*
 * Failure kinds, each with a numeric key and the message shown for it.
 */
package com.dranorio.core.network

/**
 * 请求失败的种类
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    CANCEL(1007, "请求已取消"),
}
