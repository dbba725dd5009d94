/*
 * Serializable chapter record holding a title, a no string and content text.
 */
package com.syvetro.manyouearth.entity

import java.io.Serializable

data class KnowledgeChapterEntity(
  val title: String,
  val no: String,
  val content: String
) : Serializable
