/*
 * Runs MarqueeRecyclerView in a bare Activity with a four-row MarqueeAdapter, advancing the main
 * looper's clock to drive its scrolling. The first test attaches the adapter before the activity
 * starts, checks that the view sizes itself to three rows, and checks that it is idle after being
 * removed from its parent. The second test passes itemHeight and checks that one step moves
 * exactly one row.
 */
package com.brirarel.lib.widget

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.R
import com.brirarel.lib.ui.LibTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** No screen shows the carousel yet, so it runs in a plain activity, set up the way a screen's onCreate would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibTestApp::class)
class MarqueeRecyclerViewTest {

    /**
     * Four items, each row a full-width TextView (-1 is MATCH_PARENT) of the given height.
     */
    private class Rows(private val rowHeight: Int) : MarqueeAdapter<String, RecyclerView.ViewHolder>(listOf("a", "b", "c", "d")) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, rowHeight) }) {}

        override fun onBind(holder: RecyclerView.ViewHolder, item: String) {
            (holder.itemView as TextView).text = item
        }
    }

    /**
     * Advances the paused main looper's clock by that many seconds, running every task scheduled
     * within that time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun setUpBeforeLayoutItShowsThreeRowsAndStopsScrollingOnceRemoved() {
        // Only create() here: the adapter is set before start and resume, which is the case this
        // test covers.
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val marquee = MarqueeRecyclerView(activity)
        // Height -2 is WRAP_CONTENT, so the view's own measuring decides the height checked below.
        val content = FrameLayout(activity).apply { addView(marquee, FrameLayout.LayoutParams(-1, -2)) }
        activity.setContentView(content)
        val rowHeight = activity.resources.getDimensionPixelSize(R.dimen.dp_46)
        marquee.setAdapter(Rows(rowHeight))
        controller.start().resume().visible()
        idle(3)
        // Four items but three rows tall. For example, if dp_46 resolves to 46 px, the height is
        // 138.
        assertEquals(3 * rowHeight, marquee.height)

        content.removeView(marquee)
        // Ten seconds after removal the view is idle, so no scroll keeps running once it is
        // detached.
        idle(10)
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, marquee.scrollState)
    }

    @Test
    fun eachStepMovesOneRowOfTheGivenHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val marquee = MarqueeRecyclerView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(marquee, FrameLayout.LayoutParams(-1, -2)) })
        // itemHeight matches the 30 px rows built by Rows(30).
        marquee.setAdapter(Rows(30), itemHeight = 30)
        idle(3)
        // After 3 s item 1 is first visible with its top at 0: the step moved exactly one 30 px
        // row, not part of one.
        assertEquals(1, (marquee.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(0, marquee.getChildAt(0).top)
    }
}
