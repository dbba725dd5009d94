/*
 * Checks the help center screen opened from Home's user popup. The question list is read from the
 * server and compared with the first rendered row and with the adapter's item count. The footer
 * row after the questions is then scrolled into view and its contact link clicked, and the test
 * expects the shown toast text.
 */
package com.syvetro.manyouearth.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    @Test
    fun questionsWithTheirAnswersAndTheServiceFooter() {
        freshServer()
        login()
        // The expected questions come from the server's help endpoint, so no question text is
        // hard-coded in the assertions.
        val questions = runBlocking { AppNetworkApi.service.getHelpQuestionList().data }
        val help = openFromUserPopup(R.id.help_center_textView, HelpCenterActivity::class.java)
        val list = help.findViewById<RecyclerView>(R.id.question_recyclerView)
        idleUntil { list.childCount > 0 }
        val first = list.getChildAt(0)
        assertEquals(questions[0].question, first.findViewById<TextView>(R.id.question_textView).text.toString())
        assertEquals(questions[0].answer, first.findViewById<TextView>(R.id.answer_textView).text.toString())
        // The list has one row more than the questions, for the footer. With 5 questions, for
        // example, the adapter reports 6.
        assertEquals(questions.size + 1, list.adapter!!.itemCount)

        // Position questions.size is the footer's index. It has to be scrolled in before it is
        // bound, and until then contact_textView cannot be found.
        list.scrollToPosition(questions.size)
        idleUntil { help.findViewById<TextView>(R.id.contact_textView) != null }
        help.findViewById<TextView>(R.id.contact_textView).performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }
}
