/*
 * Opens a lead's detail page under Robolectric against a stub server, either through the client
 * tab's list or by building the activity directly with a lead id and a source code. It checks the
 * header, which tabs each role and source gets, the actions drawer, and the intention wheel end to
 * end. On the wheel a real slow drag is dispatched, the selected index is waited on, the choice is
 * confirmed, and the test then checks that both the header and the refreshed list row carry the
 * new value.
 */
package com.rallalor.crm.management.module.leaddetail

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.R
import com.rallalor.crm.management.awaitText
import com.rallalor.crm.management.clickUp
import com.rallalor.crm.management.module.leaddetail.dialog.WheelIntentionOptionAdapter
import com.rallalor.crm.management.module.leaddetail.model.LeadActionItem
import com.rallalor.crm.management.leadList
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.items
import com.rallalor.crm.management.openClientTab
import com.rallalor.crm.management.row
import com.rallalor.crm.management.startMain
import com.rallalor.crm.management.topDialogView
import com.rallalor.crm.management.waitUntil
import com.rallalor.crm.signIn
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeadDetailActivityTest {
    @get:Rule val server = StubServerRule()

    /**
     * Collects the tab titles in order; the !! cannot fail because every index is below tabCount.
     */
    private fun LeadDetailActivity.tabs() = (0 until mBinding.tabLayout.tabCount).map { mBinding.tabLayout.getTabAt(it)!!.text.toString() }

    /**
     * Skips the list and builds the activity straight from an intent; the from code is what
     * separates the owner's view (0) from the public-pool view (-1).
     */
    private fun open(user: String, id: Long, from: Int): LeadDetailActivity {
        // The router is awaited and the user signed in before the activity is built, so the page
        // loads as that user.
        awaitRouter()
        signIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), LeadDetailActivity::class.java)
            .putExtra(LeadDetailActivity.EXTRA_LEAD_ID, id).putExtra(LeadDetailActivity.EXTRA_FROM, from)
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when this returns.
        return Robolectric.buildActivity(LeadDetailActivity::class.java, intent).setup().get()
    }

    /** A lead opened from the list shows its header, the owner-signer's five tabs and the actions drawer. */
    @Test
    fun signerOpensOwnLeadFromList() {
        val main = startMain("lina")
        main.openClientTab()
        // The first lead list of the client tab, filtered to all statuses.
        val all = main.leadList(0, ClientStatus.ALL)
        waitUntil("my leads") { all.mBinding.recyclerView.items<ClientInfo>().isNotEmpty() }
        all.mBinding.recyclerView.row(0).performClick()
        val page = startNext(LeadDetailActivity::class.java)
        waitUntil("detail") { page.mBinding.tvCompanyName.text.toString() == "杭州鲜果坊贸易有限公司" }
        assertEquals("杭州市西湖区文三路100号", page.mBinding.tvAddress.text.toString())
        assertEquals("周鲜", page.mBinding.tvManagerName.text.toString())
        assertTrue(page.mBinding.tvStatus.isShown)
        assertEquals(listOf("跟进记录", "企业信息", "联系人", "角色人", "线索动态"), page.tabs())

        // The right title button opens the actions sheet; the call is null-safe, so with no
        // listener nothing opens and the wait below times out.
        page.mBinding.titleView.onRightClickListener?.invoke()
        val actions = topDialogView(com.rallalor.crm.management.R.id.rvActions).findViewById<androidx.recyclerview.widget.RecyclerView>(com.rallalor.crm.management.R.id.rvActions)
        waitUntil("actions") { actions.items<LeadActionItem>().isNotEmpty() }
        // This is the full owner-signer action set, in display order.
        assertEquals(listOf("入驻意向", "编辑", "锁定", "放入公海", "添加协作人"), actions.items<LeadActionItem>().map { it.title })
    }

    /** Drags the list up by [dy] pixels with a finger and lifts it slowly (no fling). */
    private fun RecyclerView.dragUp(dy: Int) {
        // Every event shares one down time so the RecyclerView treats them as a single gesture.
        val down = SystemClock.uptimeMillis()
        val x = width / 2f
        // Starting at 80% of the height leaves room for the finger to travel up by dy without
        // leaving the view, as long as dy stays below that.
        val y = height * 0.8f
        fun send(action: Int, at: Long, moved: Float) =
            MotionEvent.obtain(down, at, action, x, y - moved, 0).let { dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, down, 0f)
        // Ten moves 40 ms apart cover dy evenly; for example, dy = 200 gives offsets 20, 40, …,
        // 200 between 40 ms and 400 ms.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + i * 40L, dy * i / 10f)
        // Holding still at dy until 800 ms brings the tracked velocity close to zero, so the lift
        // at 810 ms does not start a fling.
        send(MotionEvent.ACTION_MOVE, down + 800, dy.toFloat())
        send(MotionEvent.ACTION_UP, down + 810, dy.toFloat())
    }

    /** The intention wheel, turned from 高意向 two rows on to 无意向 and confirmed, saves it: the header and the refreshed list show it. */
    @Test
    fun intentionPickedOnTheWheel() {
        val main = startMain("lina")
        main.openClientTab()
        val all = main.leadList(0, ClientStatus.ALL)
        waitUntil("my leads") { all.mBinding.recyclerView.items<ClientInfo>().isNotEmpty() }
        all.mBinding.recyclerView.row(0).performClick()
        val page = startNext(LeadDetailActivity::class.java)
        waitUntil("detail") { page.mBinding.tvCustomerIntent.text.toString() == "高意向" }

        page.mBinding.titleView.onRightClickListener?.invoke()
        topDialogView(R.id.rvActions).awaitText("入驻意向").clickUp()
        val wheel = topDialogView(R.id.rvOptions)
        val options = wheel.findViewById<RecyclerView>(R.id.rvOptions)
        val adapter = options.adapter as WheelIntentionOptionAdapter
        // More than four children means the wheel is laid out; the drag starts only when the wheel
        // rests idle on index 2 (高意向).
        waitUntil("wheel on 高意向") { options.childCount > 4 && adapter.selectedIndex == 2 && options.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        // Two row heights move the selection two rows on, from 2 to 4 (无意向), which the next wait
        // confirms.
        options.dragUp(2 * options.getChildAt(0).height)
        waitUntil("wheel on 无意向") { adapter.selectedIndex == 4 && options.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        wheel.findViewById<View>(R.id.tvConfirm).performClick()

        waitUntil("header") { page.mBinding.tvCustomerIntent.text.toString() == "无意向" }
        // The list does not update on its own here, so an explicit refresh is needed before the
        // row shows the saved value.
        all.mBinding.smartRefreshLayout.autoRefresh()
        // Lead 101 is the one opened; intention level 0 corresponds to 无意向.
        waitUntil("list row") { all.mBinding.recyclerView.items<ClientInfo>().first { it.id == 101L }.intentionLevel == 0 }
    }

    /** Role rules: a provider sees only the dynamics; from the public pool the phone is masked and the status hidden. */
    @Test
    fun tabsAndMaskingFollowRoleAndSource() {
        // A provider's page shows only the dynamics section, with the tab bar hidden.
        val provider = open("zhaomin", 101, 0)
        waitUntil("provider detail") { provider.mBinding.tvDynamicRelayout.isShown }
        assertFalse(provider.mBinding.tabLayout.isShown)

        // From -1 (the public pool) a lead gets two tabs, a masked address and no status badge.
        val pool = open("lina", 105, -1)
        waitUntil("pool detail") { pool.tabs().isNotEmpty() }
        assertEquals(listOf("跟进记录", "线索动态"), pool.tabs())
        assertEquals("杭州市西湖区****", pool.mBinding.tvAddress.text.toString())
        assertFalse(pool.mBinding.tvStatus.isShown)
    }
}
