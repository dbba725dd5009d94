package com.brirarel.lib.entity

/**
 * A row with an id and a label (a county, a filter option, an agreement link).
 */
data class NormalItemEntity(val id: String, val name: String)
