/*
 * Chat user profile: success flag, display names, avatars and the chat account id.
 */
package com.dranorio.teaching.bean

/**
 * 聊天用户信息
 */
class MeetingUser {
    var isSuccess: Boolean = false
    var userName: String? = null
    var userPortrait: String? = null
    /** 聊天账号 id */
    var rongCloudId: String? = null
    var name: String? = null
    var middleAvatar: String? = null
}
