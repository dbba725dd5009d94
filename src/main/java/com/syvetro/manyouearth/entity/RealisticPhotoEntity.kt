/*
 * Holds one photo's id, a changeable image name and its image url.
 */
package com.syvetro.manyouearth.entity

data class RealisticPhotoEntity(
    val id: Long,
    var imageName: String,
    val imageUrl: String
)
