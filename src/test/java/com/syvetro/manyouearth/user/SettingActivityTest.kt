/*
 * Robolectric tests of the settings screen, plus top-level helpers that other tests in this
 * package also use. setUp calls freshServer and login before each test. Each test drives the
 * screen through its views, dialogs and started activities, then checks both the UI and what the
 * server returns through NetworkApi. openFromUserPopup and follow form the navigation path: launch
 * Home, click a popup row, then build the activity that was started after asserting its class.
 * row() picks a settings entry by its visible label, and texts() flattens a view tree into its
 * TextView strings.
 */
package com.syvetro.manyouearth.user

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.R as LibR
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.StartForceLoginActivity
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launchTo
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Opens a row of Home's user popup (top bar, child 2) and returns the screen it starts. */
fun <T : Activity> openFromUserPopup(row: Int, target: Class<T>): T {
    val home = launchTo(HomeActivity::class.java)
    (home.findViewById<ViewGroup>(R.id.top_layout)).getChildAt(2).performClick()
    // The popup is not an activity, so its row is found through the latest PopupWindow that
    // Robolectric recorded. The click only records a started Intent, which follow then turns into
    // a live activity.
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(row).performClick()
    return follow(target)
}

/** Sets up the activity the app started next, checking that it is [target]. */
fun <T : Activity> follow(target: Class<T>): T {
    // next is the Intent the app started. Building the activity from that same Intent keeps its
    // extras, and setup() takes it through create, start and resume so that its views exist.
    val next = idleUntilStarted()
    assertEquals(target.name, next.component?.className)
    return Robolectric.buildActivity(target, next).setup().get()
}

/**
 * If the id is not in the dialog, findViewById gives null and the call fails the test with a
 * NullPointerException.
 */
fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() {
        freshServer()
        login()
    }

    // first() throws NoSuchElementException when no TextView child of other_layout has exactly
    // this text, so a renamed label fails the test here.
    private fun row(activity: Activity, text: String) {
        val rows = activity.findViewById<ViewGroup>(R.id.other_layout)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it is TextView && it.text == text }.performClick()
    }

    // Reads the user straight from the server rather than from the screen, so assertions see what
    // was stored.
    private fun serverUser() = runBlocking { NetworkApi.service.getUserInfo() }

    @Test
    fun nicknameGoesToTheServerAndIsFetchedAgain() {
        val setting = openFromUserPopup(R.id.setting_textView, SettingActivity::class.java)
        setting.findViewById<View>(R.id.username_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(com.brirarel.lib.R.id.content_editText)
        // An empty nickname is refused: after the positive button the dialog is still showing.
        input.setText("")
        dialog.click(com.brirarel.lib.R.id.message_positive)
        assertTrue(dialog.isShowing)

        input.setText("远行者")
        dialog.click(com.brirarel.lib.R.id.message_positive)
        // The save is not finished when the click returns. The test waits for the locally kept
        // user before it asks the server.
        idleUntil { UserInfoManager.getUserInfo()?.nickname == "远行者" }
        assertEquals("远行者", serverUser().data.nickname)
        assertEquals("远行者", setting.findViewById<TextView>(R.id.username_textView).text.toString())
    }

    @Test
    fun avatarPickedInThePictureSelectorIsUploaded() {
        val setting = openFromUserPopup(R.id.setting_textView, SettingActivity::class.java)
        // Lets pending main-looper work from opening the screen run for one second before the
        // avatar click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        setting.findViewById<View>(R.id.avatar_layout).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, idleUntilStarted().component?.className)
        val picked = File(setting.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's own UI is not driven. The test calls the result listener held in the
        // selector's config directly, with a one-file result.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picked.path }))
        // The server names uploaded avatars /files/avatar_…, so this URL appearing locally marks
        // the upload as done.
        idleUntil { UserInfoManager.getUserInfo()?.avatar?.contains("/files/avatar_") == true }
        assertEquals(UserInfoManager.getUserInfo()!!.avatar, serverUser().data.avatar)
    }

    @Test
    fun rowsOpenAboutAgreementsShareAndVersion() {
        val setting = openFromUserPopup(R.id.setting_textView, SettingActivity::class.java)
        row(setting, "关于我们")
        assertEquals("版本 1.0.0", follow(AboutUsActivity::class.java).findViewById<TextView>(LibR.id.version_textView).text.toString())

        row(setting, "推荐给好友")
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        row(setting, "版本更新")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The version is searched for in every TextView of the dialog's window, so the check does
        // not depend on which view shows it.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("1.1.0") })

        row(setting, "协议内容")
        val agreements = follow(UserAgreementActivity::class.java)
        val list = agreements.findViewById<RecyclerView>(R.id.setting_recyclerView)
        // Collects the texts of the visible children in child order. The list must show exactly
        // these four agreements, in this order.
        val names = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertEquals(listOf("用户协议", "隐私政策", "会员付费协议", "注销协议"), names)
        // Child 1 is the second agreement. The Intent it starts must carry a url extra that
        // contains "privacy".
        list.getChildAt(1).performClick()
        val web = idleUntilStarted()
        assertEquals(AppWebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("url")!!.contains("privacy"))
    }

    @Test
    fun unregisterNeedsTheAgreementThenClosesTheAccount() {
        val setting = openFromUserPopup(R.id.setting_textView, SettingActivity::class.java)
        row(setting, "注销账号")
        val dialog = ShadowDialog.getLatestDialog()
        // Without the agreement box checked, the confirm click leaves the dialog open and the
        // account untouched, so the server still answers 200 for the user.
        dialog.click(com.brirarel.lib.R.id.message_positive)
        assertTrue(dialog.isShowing)
        assertEquals(200, serverUser().code)

        dialog.findViewById<CheckBox>(com.brirarel.lib.R.id.agreement_checkBox).isChecked = true
        dialog.click(com.brirarel.lib.R.id.message_positive)
        // The server answers the close with a guest token, so serverUser then reports a guest.
        assertEquals(StartForceLoginActivity::class.java.name, idleUntilStarted().component?.className)
        assertTrue(UserInfoManager.isNotLogin())
        assertTrue(serverUser().data.guest)
    }

    // Depth-first. A TextView gives its text, and this includes subclasses such as Button and
    // EditText. A ViewGroup gives its children's texts in child order. Any other view gives
    // nothing.
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
