/*
 * Carries the action and error codes that come with each street reply.
 */
package com.syvetro.manyouearth.entity

data class StreetResult(
    val action: Int,
    val error: Int
)
