/*
 * Chat login result: a success flag and the token used to connect.
 */
package com.dranorio.teaching.bean

/**
 * 聊天服务的登录 token
 */
class MeetingToken {
    var isSuccess: Boolean = false
    var token: String? = null
}
