/*
 * Serializable named knowledge entry that keeps its chapters as an ordered list.
 */
package com.syvetro.manyouearth.entity

import java.io.Serializable

data class KnowledgeEntity(
  val name: String,
  val content: List<KnowledgeChapterEntity>
) : Serializable
