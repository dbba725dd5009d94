/*
 * Plain record of one help question, its answer and a creation-time value.
 */
package com.syvetro.manyouearth.entity

data class HelpQuestionEntity(
    val id: Int,
    val question: String,
    val answer: String,
    val createTime: Long
)
