/*
 * Holds one notice: its id, title, content, creation time and an optional url.
 */
package com.syvetro.manyouearth.entity

data class NoticeEntity(
    val id: Long,
    val title: String,
    val content: String,
    val createTime: Long,
    val url: String?
)
