package com.dranorio.core.bean

/**
 * 分页接口的分页对象
 */
data class ApiPage<T>(
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val count: Int,
    val list: MutableList<T>?
) {

    /**
     * 是否还有下一页
     */
    val isMoreEnable: Boolean
        get() = totalPage > pageNo
}
