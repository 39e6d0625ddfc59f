/*
 * Tests MainActivity's Message tab: the unread dots on the business and system tab icons, the
 * bottom-nav badge, a per-type all-read action, and opening a message into MessageDetailActivity.
 * list() finds a MessageListFragment by the MessageTabType in its "tab_type" argument, so either
 * type's list can be read whichever tab is showing. main is set by messageTab, which must run
 * before list() or badge(). Unread rows are counted from the visibility of each row's unread
 * indicator.
 */
package com.rallalor.crm.service.module.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.service.R
import com.rallalor.crm.service.module.message.model.MessageTabType
import com.rallalor.crm.service.routeOnThisApp
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * V17-V18: the Message tab of the main screen. Seed: lina has business messages 1, 2 (unread) and
 * system message 3 (read, one attachment); chenjing has system 5 (unread) and business 6 (read).
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        routeOnThisApp()
        signOut()
        // Empties the queue of started activities, so anything launched during setUp is not taken
        // for the screen a test expects.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * Assigned in messageTab; calling list() or badge() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    private fun messageTab(user: String): MessageFragment {
        signIn(user)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.rallalor.crm.R.id.navMessage).performClick()
        val page = main.supportFragmentManager.findFragmentByTag(MainBottomNavEnum.MESSAGE.name) as MessageFragment
        waitFor { !page.isHidden }
        return page
    }

    /**
     * single throws unless exactly one list fragment carries the given type, so the business and
     * system lists are expected to exist side by side.
     */
    private fun list(type: MessageTabType): RecyclerView = main.supportFragmentManager.fragments
        .filterIsInstance<MessageListFragment>().single { it.arguments?.getSerializable("tab_type") == type }
        .requireView().findViewById(R.id.rvMessage)

    private fun MessageFragment.dot(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Returns "" when the badge is hidden, so a cleared count reads as "" and not as the last
     * number shown.
     */
    private fun badge() = main.findViewById<TextView>(com.rallalor.crm.R.id.tvMessageCount).let { if (it.isShown) it.text.toString() else "" }

    /**
     * Counts the rows whose unread indicator is VISIBLE; for example, two unread messages out of
     * two rows give 2.
     */
    private fun RecyclerView.unreadRows() = rows().indices.count { row(it).findViewById<View>(R.id.vUnreadIndicator).visibility == View.VISIBLE }

    @Test
    fun allReadClearsOnlyTheShownType() {
        val page = messageTab("chenjing")
        // Starting seed: one unread system message gives the system dot and the badge "1", and the
        // business icon has no dot.
        waitFor { page.dot(R.id.iconSystem) && badge() == "1" }
        assertFalse(page.dot(R.id.iconBusiness))

        page.requireView().findViewById<View>(R.id.tvAllRead).performClick()   // 业务消息: nothing unread there
        // All-read on the business list leaves everything as it was: its single row stays, and the
        // system dot and badge "1" remain.
        waitFor { list(MessageTabType.BUSINESS).rows().size == 1 }
        assertTrue(page.dot(R.id.iconSystem))
        assertEquals("1", badge())

        page.requireView().findViewById<View>(R.id.systemTab).performClick()
        // Waits until the system list has loaded with its one unread row before the second
        // all-read.
        waitFor { list(MessageTabType.SYSTEM).unreadRows() == 1 }
        Thread.sleep(810)   // singleClick drops a second press within 800 ms
        page.requireView().findViewById<View>(R.id.tvAllRead).performClick()
        // Once the system list is cleared, its dot goes off and the badge is hidden; the message
        // stays in the list but reads as read.
        waitFor { !page.dot(R.id.iconSystem) && badge() == "" }
        waitFor { list(MessageTabType.SYSTEM).rows().size == 1 && list(MessageTabType.SYSTEM).unreadRows() == 0 }
    }

    @Test
    fun openingMessageMarksItReadAndShowsDetailWithAttachment() {
        val page = messageTab("lina")
        val business = list(MessageTabType.BUSINESS)
        waitFor { business.unreadRows() == 2 && badge() == "2" && page.dot(R.id.iconBusiness) }
        // Each row's text begins with the message title, and the first business message is the one
        // opened next.
        assertTrue(business.rows()[0], business.rows()[0].startsWith("线索即将掉入公海"))

        // Opening the row starts MessageDetailActivity, and that open is what marks the message
        // read.
        business.row(0).performClick()
        val detail = startNext(MessageDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tvMessageTitle).text.toString() == "线索即将掉入公海" }
        // The detail's webView holds an android WebView as its first child; its content is checked
        // through the data last passed to loadDataWithBaseURL.
        val web = detail.webView.getChildAt(0) as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("已连续16天未跟进"))
        // Worked count: 2 unread before opening and 1 after, so the badge shows "1", one row stays
        // unread, and the business dot stays on.
        waitFor { badge() == "1" && business.unreadRows() == 1 }
        assertTrue(page.dot(R.id.iconBusiness))

        page.requireView().findViewById<View>(R.id.systemTab).performClick()
        val system = list(MessageTabType.SYSTEM)
        waitFor { system.rows().size == 1 }
        system.row(0).performClick()
        val notice = startNext(MessageDetailActivity::class.java)
        waitFor { notice.findViewById<TextView>(R.id.tvMessageTitle).text.toString() == "系统升级通知" }
        // The page reports its height through the JS bridge (on the WebView's JS thread); the files go below it.
        val bridge = shadowOf(notice.webView.getChildAt(0) as android.webkit.WebView).getJavascriptInterface("messageBridge")
        // The method is called by reflection because the bridge object's class is not visible
        // here; Float::class.java is the primitive float type that a Kotlin Float parameter
        // compiles to, and join waits for the call to finish.
        thread { bridge.javaClass.getMethod("onHeightChanged", Float::class.java).invoke(bridge, 300f) }.join()
        val files = notice.findViewById<RecyclerView>(R.id.rvFiles)
        // The single attachment row appears only after the height has been reported.
        waitFor { files.adapter!!.itemCount == 1 }
        assertTrue(files.isShown)
    }
}
