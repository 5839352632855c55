/*
 * List UI that also loads further pages and shows ApiPage results or errors.
 */
package com.dranorio.core.list

import com.dranorio.core.bean.ApiPage

interface IListPageUI<T> : IListUI<T> {
    fun loadMore()
    fun showPageUI(rst: ApiPage<T>?, errMsg: String?)
}
