/*
 * A province as an id and a name; equality compares both.
 */
package com.brirarel.lib.entity

data class ProvinceEntity(val id: String, val name: String)
