/*
 * Holds one guide page: its PAG asset path and its tip image resource.
 */
package com.syvetro.manyouearth.start

data class GuideBannerData(
    val path: String,
    val tipsResId: Int
)
