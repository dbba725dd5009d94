// Stand-in for the BannerViewPager library's BannerViewPager (com.zhpan.bannerview, not served by any
// registry), written from this project's callers: a ViewPager2 whose pages come from a BaseBannerAdapter,
// looping when there is more than one; page callbacks and currentItem speak in data indices.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.utils.BannerUtils

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private val pageSize get() = bannerAdapter?.data?.size ?: 0

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The data index of the page shown. */
    val currentItem: Int
        get() = BannerUtils.getRealPosition(viewPager.currentItem, pageSize)

    fun setOffScreenPageLimit(offScreenPageLimit: Int): BannerViewPager<T> {
        viewPager.offscreenPageLimit = offScreenPageLimit
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        bannerAdapter = adapter
        return this
    }

    /** [callback] receives data indices in onPageSelected and onPageScrolled. */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                callback.onPageScrolled(
                    BannerUtils.getRealPosition(position, pageSize), positionOffset, positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                callback.onPageSelected(BannerUtils.getRealPosition(position, pageSize))
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback.onPageScrollStateChanged(state)
            }
        })
        return this
    }

    /** Shows [data] through the adapter set before, from its first item. */
    fun create(data: List<T>) {
        val adapter = checkNotNull(bannerAdapter) { "setAdapter must be called before create" }
        adapter.data = data
        viewPager.adapter = adapter
        // A looping banner starts in the middle of its copies, on a copy of the first item.
        val start = if (adapter.isLooping) BaseBannerAdapter.LOOP_COPIES / 2 * data.size else 0
        viewPager.setCurrentItem(start, false)
    }

    /** Scrolls to the following page; a looping banner goes from the last item on to the first. */
    fun nextPage() {
        if (viewPager.currentItem + 1 < (bannerAdapter?.itemCount ?: 0)) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
