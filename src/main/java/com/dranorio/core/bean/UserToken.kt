package com.dranorio.core.bean

/**
 * 登录(oauth/token)返回：成功时带 access_token；微信未绑定时 code = 10005，msg 为绑定用的 id
 */
class UserToken {
    var access_token: String? = null
    var token_type: String? = null
    var code: Int = 0
    var msg: String? = null

    val responseCode: Int
        get() = code

    /**
     * 请求头 Authorization 的值
     */
    val tokenStr: String
        get() = if (token_type.isNullOrEmpty()) access_token ?: "" else "$token_type $access_token"
}
