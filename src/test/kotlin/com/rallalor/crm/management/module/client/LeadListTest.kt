/*
 * Exercises the client tab's lead lists under Robolectric against a server whose seeded data fixes
 * the leads, counts and users each check expects. Each test signs a user in through startMain and
 * opens the client tab. It then takes the list fragment for a source and status from leadList and
 * polls it with waitUntil, because replies land off the test thread. Order is read from adapter
 * items and labels from the binding. Dialog steps run through topDialogView, row and performClick
 * in the order a user would tap.
 */
package com.rallalor.crm.management.module.client

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.R
import com.rallalor.crm.management.items
import com.rallalor.crm.user.toastText
import com.rallalor.crm.management.leadList
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.client.model.UserInfo
import com.rallalor.crm.management.openClientTab
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import com.rallalor.crm.management.startMain
import com.rallalor.crm.management.topDialogView
import com.rallalor.crm.management.waitUntil
import com.rallalor.debugtool.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeadListTest {
    /**
     * A new server per test, so db edits made in one test never reach another.
     */
    @get:Rule val server = StubServerRule()

    /**
     * Reads ids from the adapter's items rather than the views, so rows not yet laid out still
     * count and the order is the adapter's.
     */
    private fun MyLeadsListFragment.ids() = mBinding.recyclerView.items<ClientInfo>().map { it.id }

    /** My leads, newest first, with the count; the intention filter narrows them; a status tab lists its leads. */
    @Test
    fun myLeadsByStatusAndFilter() {
        val main = startMain("lina")
        main.openClientTab()
        val all = main.leadList(0, ClientStatus.ALL)
        // Polls on the size before comparing the order, so a half-delivered reply cannot fail the
        // order check.
        waitUntil("my leads") { all.ids().size == 5 }
        assertEquals(listOf(101L, 103L, 102L, 107L, 108L), all.ids())
        assertEquals("线索数: 5", all.mBinding.tvNumber.text.toString())

        all.mBinding.tvFilter.performClick()
        val dialog = topDialogView(R.id.rvIntention)
        dialog.findViewById<RecyclerView>(R.id.rvIntention).row(2).performClick()   // 高意向
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // Both conditions must hold: confirm applies the filter and closes the dialog, so checking
        // the ids alone could pass while the dialog still shows.
        waitUntil("filtered and the filter closed") { all.ids() == listOf(101L, 107L, 108L) && !dialog.isShown }
        assertEquals("筛选(1)", all.mBinding.tvFilter.text.toString())

        // Picks the source fragment whose "from" argument is 0, the same source passed to
        // leadList, so the tapped status tab drives the list checked next.
        val tabs = main.supportFragmentManager.findFragmentByTag("CLIENT")!!.childFragmentManager.fragments
            .filterIsInstance<MyLeadsFragment>().first { it.arguments?.getInt("from") == 0 }.mBinding.tabRecyclerView
        tabs.row(2).performClick()   // 全部, 待分配, 跟进中
        val following = main.leadList(0, ClientStatus.FOLLOWING)
        waitUntil("following") { following.ids().isNotEmpty() }
        assertEquals(listOf(101L, 103L, 102L), following.ids())
    }

    /** Paging: 22 leads come as a page of 20 and a pulled-up page of 2, each once, in order; then nothing more is asked. */
    @Test
    fun loadMoreUntilTheEnd() {
        // checkNotNull ends the test with its message when the rule holds no server whose db can
        // be edited.
        val db = checkNotNull(server.server) { "needs its own stand-in" }.db()
        // The oldest of the five seeded leads gives the base time, so every copy sorts after them.
        val oldest = db.find("customers", 108).get("createTime").asLong
        // Copy i is i minutes older than that lead: copy 1 is 60 000 ms older and copy 17 is 1 020
        // 000 ms older. The copies therefore follow the five seeded leads in insertion order, and
        // added holds their ids in list order, 5 + 17 = 22 in all.
        val added = (1..17L).map { i ->   // copies of 103, older than lina's five
            db.insert("customers", db.find("customers", 103).deepCopy().apply { addProperty("createTime", oldest - i * 60_000) }).get("id").asLong
        }
        val main = startMain("lina")
        main.openClientTab()
        val all = main.leadList(0, ClientStatus.ALL)
        waitUntil("first page") { all.ids().size == 20 }
        // The count label already shows all 22 while only the first page of 20 is loaded.
        assertEquals("线索数: 22", all.mBinding.tvNumber.text.toString())

        // true means a load-more began; it fetches the remaining page of 2.
        assertTrue(all.mBinding.smartRefreshLayout.autoLoadMore())
        waitUntil("second page") { all.ids().size == 22 }
        assertEquals(listOf(101L, 103L, 102L, 107L, 108L) + added, all.ids())
        // The layout must return to None first, or the next autoLoadMore call would see a load
        // still running rather than the end of the list.
        waitUntil("load-more finished") { all.mBinding.smartRefreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertFalse("the end of the list asks for no more", all.mBinding.smartRefreshLayout.autoLoadMore())
        assertEquals(22, all.ids().size)
    }

    /** Role rules: the subordinate tab only for a leader, the collaborate tab only with a collaborate lead. */
    @Test
    fun sourceTabsFollowTheUser() {
        // openClientTab returns the tab fragment whose binding holds the source tabs, so its
        // visibility is read directly.
        val signer = startMain("lina").openClientTab()
        waitUntil("collaborate tab") { signer.mBinding.tvCollaborateClue.isShown }
        assertFalse(signer.mBinding.tvClientSubordinateClue.isShown)

        val leader = startMain("zhangwei").openClientTab()
        waitUntil("subordinate tab") { leader.mBinding.tvClientSubordinateClue.isShown }
        assertFalse(leader.mBinding.tvCollaborateClue.isShown)
    }

    /** A provider assigns a waiting lead to a signer of its area; the lead leaves the waiting list. */
    @Test
    fun providerAssignsSignerToWaitingLead() {
        val main = startMain("zhaomin")
        main.openClientTab()
        // Same lookup of the source-0 fragment; tapping its status row switches which list
        // leadList returns next.
        main.supportFragmentManager.findFragmentByTag("CLIENT")!!.childFragmentManager.fragments
            .filterIsInstance<MyLeadsFragment>().first { it.arguments?.getInt("from") == 0 }
            .mBinding.tabRecyclerView.row(1).performClick()   // 待分配
        val waiting = main.leadList(0, ClientStatus.PENDING_ASSIGN)
        waitUntil("waiting leads") { waiting.ids().isNotEmpty() }
        assertEquals(listOf(104L), waiting.ids())

        waiting.mBinding.recyclerView.row(0).findViewById<View>(R.id.tvDistribute).performClick()
        val dialog = topDialogView(R.id.etSignerSearch)
        // Typing the name starts the search, and its results arrive asynchronously, hence the poll
        // on the adapter.
        dialog.findViewById<EditText>(R.id.etSignerSearch).setText("lina")
        val people = dialog.findViewById<RecyclerView>(R.id.recyclerViewSigners)
        waitUntil("signer search") { people.items<UserInfo>().isNotEmpty() }
        assertEquals(listOf("lina"), people.items<UserInfo>().map { it.username })
        people.row(0).performClick()
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        waitUntil("assigned") { toastText() == "分配成功" }
        // The assign triggers a reload, and the lead, no longer pending, drops out, leaving the
        // empty view.
        waitUntil("list reloaded") { waiting.ids().isEmpty() }
        assertTrue(waiting.mBinding.emptyView.isShown)
    }

    /** A signer gives its signed lead that has no servicer one of its area; the row then shows the servicer. */
    @Test
    fun signerAssignsServicerToSignedLead() {
        // Clears clueService on lead 108 before startMain, so the first load already offers
        // servicer assignment on its row.
        checkNotNull(server.server) { "needs its own stand-in" }.db().find("customers", 108).addProperty("clueService", 0)
        val main = startMain("lina")
        main.openClientTab()
        val all = main.leadList(0, ClientStatus.ALL)
        waitUntil("my leads") { all.ids().size == 5 }
        // Row 4 is lead 108, the last of the five in the order the seeded data gives.
        val button = all.mBinding.recyclerView.row(4).findViewById<TextView>(R.id.tvDistribute)
        assertEquals("分配服务者", button.text.toString())
        button.performClick()
        val dialog = topDialogView(R.id.etSignerSearch)
        dialog.findViewById<EditText>(R.id.etSignerSearch).setText("liuyang")
        val people = dialog.findViewById<RecyclerView>(R.id.recyclerViewSigners)
        waitUntil("servicer search") { people.items<UserInfo>().isNotEmpty() }
        people.row(0).performClick()
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        waitUntil("assigned") { toastText() == "分配成功" }
        // rows() yields each row's text, so this matches the servicer label only after the reload
        // has bound it.
        waitUntil("list reloaded") { all.mBinding.recyclerView.rows().any { it.contains("服务者：刘洋") } }
    }
}
