/*
 * Holds a tab's logo, title and type, with authorized defaulting to true.
 */
package com.dranorio.teaching.bean

data class TabInfo(
    val logo: Int = 0,
    val title: String?,
    val type: Int,
    var authorized: Boolean = true
)
