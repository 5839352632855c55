/*
 * Chat group result: a success flag and the member ids.
 */
package com.dranorio.teaching.bean

/**
 * 聊天群（创建并加入 / 查询成员）
 */
class MeetingGroup {
    var isSuccess: Boolean = false
    var users: List<Item>? = null

    class Item(var id: String? = null)
}
