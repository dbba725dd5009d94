package com.brirarel.lib.entity

/**
 * A membership product as the server lists it.
 */
data class RechargePriceEntity(
    val id: String,
    val name: String?,
    val price: String?,
    val showPrice: String,
    val unit: String,
    val description: String?,
    val tips: String?,
    val checked: Boolean = false,
)
