/*
 * Wraps a street reply: a street that may be null, plus result codes.
 */
package com.syvetro.manyouearth.entity

data class StreetApiResponse(
    val content: StreetEntity?,
    val result: StreetResult
)
