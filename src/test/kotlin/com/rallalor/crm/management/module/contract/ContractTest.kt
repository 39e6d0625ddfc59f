/*
 * Drives the contract list and detail screens for one signer against seeded contracts. The list is
 * a ViewPager2 of status tabs, and show taps the status filter before reading a tab's list. The
 * tests cover three paths: a rejected contract opening the materials screen for correction, cancel
 * refused or accepted by the server, and a new signing that needs a lead picked first. Screens
 * started by a click are awaited through the application's started-activity queue and then built
 * with startNext.
 */
package com.rallalor.crm.management.module.contract

import com.rallalor.crm.management.seen
import com.rallalor.crm.management.row
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.crm.management.R
import com.rallalor.crm.management.module.flutter.FlutterBridgeActivity
import com.rallalor.crm.management.rows
import com.rallalor.crm.management.spaceToasts
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lina's retailer contracts (一品茶庄 rejected, 乐享超市 signed), their detail, cancel and a new signing (a lead must be picked). */
@RunWith(RobolectricTestRunner::class)
class ContractTest {
    @get:Rule val server = StubServerRule()

    @Before fun quietToasts() = spaceToasts()

    private fun openList(): ContractActivity {
        awaitRouter()
        signIn("lina")
        return Robolectric.buildActivity(ContractActivity::class.java).setup().get()
    }

    /** The list of the status tab at that position (ViewPager2 tags its pages f0, f1, ...). */
    private fun ContractActivity.tabPage(position: Int): View? = supportFragmentManager.findFragmentByTag("f$position")?.view
    /**
     * Null until ViewPager2 has created that page, so callers poll or tap the tab first.
     */
    private fun ContractActivity.tab(position: Int): RecyclerView? = tabPage(position)?.findViewById(R.id.recyclerView)
    /** Taps the status tab at that position and gives its list. */
    private fun ContractActivity.show(position: Int): RecyclerView {
        findViewById<RecyclerView>(R.id.rvFilterOptions).row(position).performClick()
        // The !! throws if the tab's page has not been created by the time the tap returns.
        return tab(position)!!
    }

    private fun openDetail(customerId: Long, contractId: Long): ContractDetailActivity {
        awaitRouter()
        signIn("lina")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity::class.java)
            .putExtra("customer_id", customerId).putExtra("list_id", contractId)
        return Robolectric.buildActivity(ContractDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Peeks without removing, so a later startNext still finds the same intent queued.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    @Test
    fun rejectedContractOpensFromTheListAndGoesToItsMaterialsForCorrection() {
        val page = openList()
        // Tabs 0 and 5 load separately, so the wait covers both before any count is read.
        waitFor { page.tab(0)?.adapter?.itemCount == 2 && page.tab(5)?.adapter?.itemCount == 1 }
        assertEquals("签约数：2", page.tabPage(0)!!.findViewById<TextView>(R.id.tvNumber).text.toString())
        assertTrue(page.show(5).rows()[0].contains("乐享超市"))
        assertTrue(page.show(3).rows().single().contains("一品茶庄"))

        // Row 0 of the all tab is the rejected contract, whose detail offers the edit action
        // checked next.
        page.show(0).row(0).performClick()
        val detail = startNext(ContractDetailActivity::class.java)
        val submit = detail.findViewById<TextView>(R.id.btnSubmit)
        waitFor { submit.text == "修改" }
        assertEquals("杭州一品茶庄", detail.findViewById<TextView>(R.id.tvCompanyName).seen().text.toString())
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rvSigningProgress).adapter!!.itemCount)

        submit.seen().performClick()
        // The submit click starts the materials screen only after a reply, so the started intent
        // is awaited before startNext.
        waitFor { nextStarted()?.component?.className == FlutterBridgeActivity::class.java.name }
        val materials = startNext(FlutterBridgeActivity::class.java)
        // The materials screen receives the ids as string extras, not longs.
        assertEquals("107", materials.intent.getStringExtra("customerId"))
        assertEquals("APP202600107", materials.intent.getStringExtra("signId"))
    }

    /**
     * Opens the actions sheet, taps its first action and confirms in the follow-up dialog; each
     * dialog is awaited because it appears after the previous tap.
     */
    private fun cancel(detail: ContractDetailActivity) {
        detail.showActionsDialog()
        waitFor { dialogWith(R.id.rvActions) != null }
        val actions = dialogWith(R.id.rvActions)!!.findViewById<RecyclerView>(R.id.rvActions)
        actions.rows()
        actions.row(0).performClick()
        waitFor { dialogWith(R.id.tvConfirm) != null }
        dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).performClick()
    }

    @Test
    fun signingInProgressIsCancelledButASignedOneIsNot() {
        // Customer 108 with contract 2, which is signed; the server refuses to cancel it.
        val signed = openDetail(108, 2)
        waitFor { signed.findViewById<TextView>(R.id.tvCompanyName).text.isNotEmpty() }
        cancel(signed)
        waitFor { toastText() == "已签约，不能取消" }
        // A refused cancel leaves the detail open.
        assertFalse(signed.isFinishing)

        spaceToasts()
        val rejected = openDetail(107, 1)
        waitFor { rejected.findViewById<TextView>(R.id.tvCompanyName).text.isNotEmpty() }
        cancel(rejected)
        // A cancel the server accepts finishes the detail before the toast is read.
        waitFor { rejected.isFinishing }
        assertEquals("取消签约成功", toastText())
    }

    @Test
    fun newSigningStartsFromAPickedLeadOnTheMaterialsPage() {
        val page = openList()
        page.findViewById<View>(R.id.btnCreateContract).performClick()
        val select = startNext(SelectLeadActivity::class.java)
        val leads = select.findViewById<RecyclerView>(R.id.rvLeads)
        waitFor { leads.adapter!!.itemCount > 0 }
        // Confirming with no lead picked must show the toast and leave no wait dialog behind.
        select.findViewById<View>(R.id.btnConfirm).performClick()   // nothing picked yet
        waitFor { toastText() == "请选择一个线索" && WaitDialog.getInstance()?.isShow != true }
        Thread.sleep(900)   // past the confirm button's click guard
        val rows = leads.rows()
        // Finds the row by shop name rather than by position, so the seeded order does not matter.
        leads.row(rows.indexOfFirst { it.contains("西湖区悦然咖啡馆") }).performClick()
        select.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { nextStarted()?.component?.className == FlutterBridgeActivity::class.java.name }
        val materials = startNext(FlutterBridgeActivity::class.java)
        assertEquals("102", materials.intent.getStringExtra("customerId"))
        // A new signing carries only the customer id, so no sign id is sent.
        assertNull(materials.intent.getStringExtra("signId"))
    }
}
