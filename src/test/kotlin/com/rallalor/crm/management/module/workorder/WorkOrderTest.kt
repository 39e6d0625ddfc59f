/*
 * Covers the signer's work-order list: the urgency filter, the detail page of the urgent order,
 * and creating a customer problem that then joins the list. The open helper signs in, builds
 * WorkOrderListActivity and waits for its two orders. Creation runs in a page started for a
 * result, so the test keeps the request intent and hands RESULT_OK back to the list, which reloads
 * with the new order first. Submit stays disabled until a customer problem has its customer
 * attached.
 */
package com.rallalor.crm.management.module.workorder

import com.rallalor.crm.management.seen
import com.rallalor.crm.management.row
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.common.view.TitleView
import com.rallalor.crm.management.R
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.waitFor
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
import org.robolectric.Shadows.shadowOf

/** Lina's work orders (门店无法下单 urgent, 希望支持批量导出 a suggestion): filter, detail, create. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderTest {
    @get:Rule val server = StubServerRule()

    /**
     * Set by open(); tests read the list through it after actions on the page.
     */
    private lateinit var list: RecyclerView

    private fun open(): WorkOrderListActivity {
        awaitRouter()
        signIn("lina")
        val page = Robolectric.buildActivity(WorkOrderListActivity::class.java).setup().get()
        list = page.findViewById(R.id.recyclerView)
        // Two orders must be loaded before filtering or creating.
        waitFor { list.adapter!!.itemCount == 2 }
        return page
    }

    @Test
    fun urgentFilterLeavesTheUrgentOrderWhoseDetailShowsTheReply() {
        val page = open()
        // The filter dialog must be confirmed explicitly; tapping an urgency row alone does not
        // apply it.
        page.findViewById<View>(R.id.tvFilter).performClick()
        waitFor { dialogWith(R.id.rvUrgency) != null }
        val dialog = dialogWith(R.id.rvUrgency)!!
        val urgency = dialog.findViewById<RecyclerView>(R.id.rvUrgency)
        assertTrue(urgency.rows()[0].contains("紧急"))
        urgency.row(0).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        // The filter button shows how many filters are active, here one.
        assertEquals("筛选(1)", page.findViewById<TextView>(R.id.tvFilter).text.toString())

        list.rows()
        list.row(0).performClick()
        val detail = startNext(WorkOrderDetailActivity::class.java)
        val reply = detail.findViewById<TextView>(R.id.tvReply)
        waitFor { reply.text.isNotEmpty() }
        assertEquals("门店无法下单", detail.findViewById<TitleView>(R.id.layoutToolbar).title)
        assertEquals("技术同事正在排查库存同步问题。", reply.seen().text.toString())
        // Checks that the type, shop and status fields are visible on the detail page.
        listOf(R.id.tvType, R.id.tvShopName, R.id.tvStatus).forEach { detail.findViewById<View>(it).seen() }
    }

    /** Picks the type on the wheel as it opens (客户问题), and a title, notes and level. */
    private fun CreateWorkOrderActivity.fill() {
        // The type wheel is confirmed without turning, so its first option, 客户问题, is taken.
        findViewById<View>(R.id.clTypeSelector).seen().performClick()
        waitFor { dialogWith(R.id.rvOptions) != null }
        dialogWith(R.id.rvOptions)!!.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { findViewById<TextView>(R.id.tvTypeValue).text == "客户问题" }
        findViewById<EditText>(R.id.etTitle).seen().setText("收银机卡顿")
        findViewById<EditText>(R.id.etNotes).seen().setText("扫码收银时卡顿严重")
        // The urgent level is chosen with its radio button.
        findViewById<View>(R.id.rbUrgent).seen().performClick()
    }

    @Test
    fun createdCustomerProblemJoinsTheList() {
        val page = open()
        page.findViewById<View>(R.id.btnCreate).performClick()
        // Peeked rather than taken, so startNext still starts the page and the intent is kept for
        // receiveResult.
        val started = shadowOf(page).peekNextStartedActivityForResult().intent
        val create = startNext(CreateWorkOrderActivity::class.java)
        create.fill()
        // A customer problem needs its customer before it can be sent.
        assertFalse(create.findViewById<View>(R.id.btnSubmit).isEnabled)

        create.findViewById<View>(R.id.clAssociation).seen().performClick()
        // Elvis binds tighter than the comparison, so a missing dialog or adapter counts as zero
        // rows and the wait continues.
        waitFor { dialogWith(R.id.rvClients)?.findViewById<RecyclerView>(R.id.rvClients)?.adapter?.itemCount ?: 0 > 0 }
        val clients = dialogWith(R.id.rvClients)!!.findViewById<RecyclerView>(R.id.rvClients)
        // The customer is chosen by company name rather than by position in the list.
        clients.row(clients.rows().indexOfFirst { it.contains("杭州鲜果坊贸易有限公司") }).performClick()
        waitFor { create.findViewById<TextView>(R.id.tvAssociationValue).text == "杭州鲜果坊贸易有限公司" }
        assertTrue(create.findViewById<View>(R.id.btnSubmit).isEnabled)
        create.findViewById<View>(R.id.btnSubmit).seen().performClick()
        // A successful submit finishes the page with RESULT_OK.
        waitFor { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        // The result is handed back to the list page, which reloads and shows three orders, the
        // new one on top.
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { list.adapter!!.itemCount == 3 }
        val rows = list.rows()
        assertTrue(rows.toString(), rows[0].contains("收银机卡顿"))
    }
}
