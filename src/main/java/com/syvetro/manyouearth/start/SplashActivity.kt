/*
 * Runs the first-launch guide: a banner of three PAG animations that advances by itself after each
 * page's time, with a matching tip image and indicator. Selecting a page restarts every cached PAG
 * view tagged with that page's data and schedules the next advance. Pressing next or back leaves
 * the guide, records that it was seen, and opens either the recharge screen or home.
 */
package com.syvetro.manyouearth.start

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.ActivityGuideBinding
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.StatEvent
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.play
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.libpag.PAGView

class SplashActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    private var autoNextJob: Job? = null
    /**
     * Per-page delays in milliseconds, indexed by banner position in step with guideList, so both
     * lists must keep the same length.
     */
    private val animationTimes = listOf(10830L, 10030L, 5000L)
    private val guideList = listOf(
        GuideBannerData("引导页-百亿像素.pag", R.mipmap.icon_guide_banner_tips_1),
        GuideBannerData("引导页-山脉地势.pag", R.mipmap.icon_guide_banner_tips_2),
        GuideBannerData("引导页-钓鱼点位.pag", R.mipmap.icon_guide_banner_tips_3)
    )
    /**
     * Every PAG view that has ever been bound; it is used to find all views showing a given page,
     * since the banner may bind the same page more than once.
     */
    private val pagViewSet = mutableSetOf<PAGView>()

    private val bannerAdapter = object : BaseBannerAdapter<GuideBannerData>() {
        // Only the first bound view starts playing at once; later views wait for onPageSelected to
        // start them.
        private var firstItemLoad = true
        override fun bindData(
            holder: BaseViewHolder<GuideBannerData>,
            data: GuideBannerData,
            position: Int,
            pageSize: Int
        ) {
            val pag = holder.findViewById<PAGView>(R.id.banner_pagView)
            pagViewSet.add(pag)
            pag.play(
                assets = assets,
                path = data.path,
                autoPlay = false
            )
            // The data object becomes the tag that onPageSelected compares against guideList
            // entries, and data-class equality matches on both the path and the tip resource.
            pag.tag = data
            if (firstItemLoad) {
                pag.play()
                firstItemLoad = false
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_guide_banner
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nextTextView.setOnClickListener {
            val page = mDatabind.startBanner.currentItem
            // Pages 0, 1 and 2 each map to their own event; any other position sends no event
            // before leaving the guide.
            val eventId = when (page) {
                0 -> "guide_page_view_vr"
                1 -> "guide_page_view_fs"
                2 -> "guide_page_view_dt"
                else -> null
            }
            eventId?.run {
                UserBehaviorUtil.postToService(eventId)
            }
            startFromGuide()
        }
        onBackPressedDispatcher.addCallback(this) {
            startFromGuide()
        }
        mDatabind.startBanner.apply {
            setOffScreenPageLimit(3)
            mDatabind.guideIndicator.setUp(guideList.size)
            setAdapter(bannerAdapter)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mDatabind.ivBannerTips.setImageResource(guideList[position].tipsResId)
                        // 由于 banner 会有缓存，同一页可能对应多个 pag 实例，这里全部从头播放
                        val pagViewList = pagViewSet.filter { it.tag == guideList[position] }
                        pagViewList.forEach { view ->
                            view.setProgress(0.0)
                            view.play()
                        }
                        // Each selection replaces the pending advance with one timed to this page;
                        // for example, selecting page 1 advances after 10030 ms.
                        nextPage(animationTimes[position])
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        val realPosition = BannerUtils.getRealPosition(position, guideList.size)
                        mDatabind.guideIndicator.onPageScrolled(
                            realPosition,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }
                })
                .create(guideList)
        }
        // The first advance is scheduled directly, at 10830 + 20 = 10850 ms after setup.
        nextPage(animationTimes[0] + 20L)
    }

    private fun nextPage(delay: Long = 3000L) {
        // Cancelling the pending job keeps only one advance scheduled at a time; the screen's
        // destruction cancels it too.
        autoNextJob?.cancel()
        autoNextJob = lifecycleScope.launch {
            delay(delay)
            mDatabind.startBanner.nextPage()
        }
    }

    private fun startFromGuide() {
        // Records the event and marks the guide as seen before navigating. Older activities are
        // closed first, and this one finishes last, after the next screen has been started.
        UserBehaviorUtil.postToService(StatEvent.立即体验)
        SplashViewModel.saveHasGuide()
        ActivityUtils.finishAllActivitiesExceptNewest()
        // When guide payment is on, the recharge screen opens with the source "bootpage" and an
        // isFromGuide flag; otherwise home opens.
        if (UserInfoManager.isOpenGuidePay()) {
            CommonRechargeActivity.openActivity(
                from = "bootpage",
                target = AppRechargeActivity::class.java,
                extras = bundleOf("isFromGuide" to true)
            )
        } else {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        finish()
    }
}
