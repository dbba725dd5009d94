package com.brirarel.lib.entity

/**
 * A city, or a county when listed under its city; [id] is the administrative code.
 */
data class CityEntity(val id: String, val name: String)
