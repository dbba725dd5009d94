package com.brirarel.lib.net

/**
 * One page of a list: its items, the total count, and the page asked for.
 */
data class BaseListData<T>(val list: List<T>, val total: Int, val page: Int, val size: Int)
