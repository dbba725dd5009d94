/*
 * Tests the guide screen under Robolectric with a logged-in user who has not yet finished the
 * guide. The tests move the main looper's fake clock forward to watch the banner turn pages by
 * itself, and they check where next and back lead, that the guided flag is stored, and that the
 * page timer stops once the screen is destroyed.
 */
package com.syvetro.manyouearth.start

import android.os.Looper
import apiserver.ApiServer
import com.brirarel.lib.guide.SplashViewModel
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launchTo
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideJobTest {

    @Before
    fun setUp() {
        freshServer()
        login(guided = false)
    }

    /**
     * Moves the main looper's fake clock forward by ms, running every delayed task that falls due
     * in that time.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun thePagesAdvanceByThemselvesAndNextOpensTheRechargeScreen() {
        val guide = launchTo(SplashActivity::class.java)
        val banner = guide.mDatabind.startBanner
        assertNotNull(guide.findViewById<PAGView>(R.id.banner_pagView))
        assertEquals(0, banner.currentItem)
        // 10 850 ms covers the first page turn and 10 030 ms more covers the second. The tip image
        // changes with the page, so page 1 shows tips_2.
        advance(10_850)
        assertEquals(1, banner.currentItem)
        assertEquals(R.mipmap.icon_guide_banner_tips_2, shadowOf(guide.mDatabind.ivBannerTips.drawable).createdFromResId)
        advance(10_030)
        assertEquals(2, banner.currentItem)

        // Next stores the guided flag, starts the recharge screen and finishes the guide.
        guide.mDatabind.nextTextView.performClick()
        assertTrue(SplashViewModel.isGuided())
        assertEquals(AppRechargeActivity::class.java.name, idleUntilStarted().component?.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun backWithGuidePayOffStoresGuidedAndGoesHomeAndTheClosedGuideStopsAdvancing() {
        // With client.pay.guide off, back stores the guided flag and leads to Home rather than to
        // recharge.
        ApiServer.config["client.pay.guide"] = false
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(SplashViewModel.isGuided())
        assertEquals(HomeActivity::class.java.name, idleUntilStarted().component?.className)
        // Once the screen is destroyed, running the clock past a whole page interval must leave
        // the banner on page 0, showing that its timer ends with the screen.
        controller.pause().stop().destroy()
        advance(10_850)
        assertEquals(0, controller.get().mDatabind.startBanner.currentItem)
    }
}
