/*
 * Holds a nullable list of column entries with id, name and sort.
 */
package com.dranorio.teaching.bean

data class MakerMenu(
    val columns: List<Item>?
) {
    data class Item(
        val id: String?,
        val typeName: String?,
        val sort: String?
    )
}
