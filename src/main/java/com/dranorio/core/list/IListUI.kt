/*
 * Contract for a list screen: load, refresh, then showUI with data or an error.
 */
package com.dranorio.core.list

interface IListUI<T> {
    fun load()
    fun refresh()
    fun showUI(rst: List<T>?, errMsg: String?)
}
