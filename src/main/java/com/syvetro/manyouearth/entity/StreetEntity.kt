/*
 * Describes one street: a required road id, optional name and id, and Long x/y values.
 */
package com.syvetro.manyouearth.entity

data class StreetEntity(
    val RoadId: String,
    val RoadName: String?,
    val id: String?,
    val x: Long,
    val y: Long
)
