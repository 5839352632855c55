/*
 * Four values naming the kind of list fetch: none, initial load, refresh, next page.
 */
package com.dranorio.core.list

enum class PageFlag {
    IDLE, LOAD, REFRESH, LOAD_MORE
}
