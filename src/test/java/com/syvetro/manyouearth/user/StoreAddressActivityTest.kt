/*
 * Robolectric tests of the saved-places screen opened from Home's start bar. Bookmarks are seeded
 * through the app's network service. The test then checks the list, edits a row's remark and
 * deletes rows singly and all at once, confirming each step against the server's bookmark list.
 * openStore waits until the list shows the expected number of rows. rows() reads address_textView
 * from each visible child, and confirmDelete presses the delete button and confirms its dialog.
 */
package com.syvetro.manyouearth.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.launchTo
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.R
import com.brirarel.lib.R as LibR
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreAddressActivityTest {

    @Before
    fun setUp() {
        freshServer()
        login()
    }

    private fun seed() {
        runBlocking {
            // The latitudes differ (30.6, 31.6, 32.6) because the server merges bookmarks of the
            // same type and point. Seeding three places therefore needs three distinct points.
            listOf("武侯祠", "宽窄巷子", "杜甫草堂").forEachIndexed { i, name ->
                AppNetworkApi.service.storePoi(
                    mapOf("name" to name, "address" to "成都", "bookmarkType" to "poi", "lat" to 30.6 + i, "lng" to 104.0)
                )
            }
        }
    }

    /**
     * A remark, when set, stands in for the name, matching what the list shows.
     */
    private fun serverNames() = runBlocking { AppNetworkApi.service.getStoreList().data }.map { it.remark ?: it.name }

    private fun openStore(count: Int): StoreAddressActivity {
        val home = launchTo(HomeActivity::class.java)
        home.findViewById<ViewGroup>(R.id.start_layout).getChildAt(3).performClick()
        val store = follow(StoreAddressActivity::class.java)
        // With count 0 the wait still needs at least one child, and that child must have no
        // address_textView. An empty list therefore has to show some such row.
        idleUntil { list(store).childCount > 0 && rows(store).size == count }
        return store
    }

    private fun list(store: StoreAddressActivity) = store.findViewById<RecyclerView>(LibR.id.list_recyclerView)

    private fun rows(store: StoreAddressActivity) = list(store).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.address_textView)?.text?.toString() }
    }

    private fun confirmDelete(store: StoreAddressActivity) {
        store.findViewById<View>(R.id.cancel_textView).performClick()
        ShadowDialog.getLatestDialog().click(R.id.message_positive)
    }

    @Test
    fun remarkIsSavedAndSelectedRowsAreDeleted() {
        seed()
        val store = openStore(3)
        assertEquals(listOf("武侯祠", "宽窄巷子", "杜甫草堂"), rows(store))

        // The edit icon on row 0 opens the remark dialog. After saving, both the row and the
        // server show the remark in place of the name.
        list(store).getChildAt(0).findViewById<View>(R.id.edit_imageView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(LibR.id.content_editText).setText("老家")
        dialog.click(R.id.message_positive)
        idleUntil { rows(store)[0] == "老家" }
        assertEquals("老家", serverNames()[0])

        // The test expects this click to make row clicks select rows. The short idle lets the
        // change apply before row 1 is tapped.
        store.findViewById<View>(LibR.id.function_textView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list(store).getChildAt(1).performClick()
        confirmDelete(store)
        idleUntil { serverNames().size == 2 }
        // Only row 1 goes: the rows ["老家","宽窄巷子","杜甫草堂"] become ["老家","杜甫草堂"].
        assertEquals(listOf("老家", "杜甫草堂"), rows(store))

        // all_textView selects every remaining row. Once the server has none left, the bottom bar
        // is hidden.
        store.findViewById<View>(R.id.all_textView).performClick()
        confirmDelete(store)
        idleUntil { serverNames().isEmpty() }
        assertEquals(View.GONE, store.findViewById<View>(R.id.bottom_layout).visibility)
    }

    @Test
    fun anEmptyListHasNothingToDelete() {
        val store = openStore(0)
        // With no bookmarks, the function click only shows a toast and the bottom bar stays
        // hidden.
        store.findViewById<View>(LibR.id.function_textView).performClick()
        assertEquals("没有可删除的收藏", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, store.findViewById<View>(R.id.bottom_layout).visibility)
    }
}
