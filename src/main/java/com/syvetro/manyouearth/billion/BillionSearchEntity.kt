/*
 * One pinyin group: its key and the distinct city names under it.
 */
package com.syvetro.manyouearth.billion

data class BillionSearchEntity(
    val pinyin: String,
    val children: MutableList<String>
)
