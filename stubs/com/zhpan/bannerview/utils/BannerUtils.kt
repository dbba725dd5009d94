// Stand-in for the BannerViewPager library's BannerUtils (com.zhpan.bannerview, not served by any registry),
// written from this project's callers.
package com.zhpan.bannerview.utils

object BannerUtils {
    /** The data index that page [position] of a looping banner of [pageSize] items shows. */
    @JvmStatic
    fun getRealPosition(position: Int, pageSize: Int): Int =
        if (pageSize == 0) 0 else Math.floorMod(position, pageSize)
}
