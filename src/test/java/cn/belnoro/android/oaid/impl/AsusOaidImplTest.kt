/*
 * Checks that reading the OAID through a service bind that never connects ends within 15 seconds,
 * yields null and leaves no bound service connection behind.
 */
package cn.belnoro.android.oaid.impl

import com.brirarel.lib.ui.LibTestApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibTestApp::class)
class AsusOaidImplTest {

    @Test
    fun aBindThatNeverConnectsGivesNoOaidAndIsUnbound() {
        val app = RuntimeEnvironment.getApplication()
        // The bind is accepted, but the main looper stays still, so no binder ever arrives.
        var oaid: String? = "unread"
        val reader = Thread { oaid = AsusOaidImpl(app).oaid }
        reader.start()
        reader.join(15_000)
        // A live thread after the join means the read blocked for longer than 15 seconds.
        assertFalse(reader.isAlive)
        assertNull(oaid)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
