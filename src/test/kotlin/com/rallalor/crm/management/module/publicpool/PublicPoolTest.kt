/*
 * Exercises the public pool of the signer's area under Robolectric: listing, search, claiming, the
 * 24-hour rule for the original signer, the channel filter, and a leader assigning a lead. The
 * open helper signs in, builds PublicPoolActivity, stores its list in a shared field and waits for
 * the two pool leads. Claiming goes through a confirm dialog, and the outcome is read from the
 * toast and from the row count, since a claimed or assigned lead leaves the pool.
 */
package com.rallalor.crm.management.module.publicpool

import com.rallalor.crm.management.row
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.R
import com.rallalor.crm.management.rows
import com.rallalor.crm.management.spaceToasts
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The public pool of lina's area (杭州绿野烘焙坊 she dropped 5 h ago, 杭州花语花店 王强 dropped 3 days ago). */
@RunWith(RobolectricTestRunner::class)
class PublicPoolTest {
    @get:Rule val server = StubServerRule()

    @Before fun quietToasts() = spaceToasts()

    /**
     * Set by open(); using it before open() throws UninitializedPropertyAccessException.
     */
    private lateinit var list: RecyclerView

    private fun open(user: String = "lina"): PublicPoolActivity {
        awaitRouter()
        signIn(user)
        val page = Robolectric.buildActivity(PublicPoolActivity::class.java).setup().get()
        list = page.findViewById(R.id.recyclerView)
        // Both pool leads must be loaded before any test acts on a row.
        waitFor { list.adapter!!.itemCount == 2 }
        return page
    }

    /**
     * Taps the claim button on the given row, waits for the confirm dialog, and confirms; the
     * outcome shows up later as a toast.
     */
    private fun claim(row: Int) {
        list.rows()
        list.row(row).findViewById<View>(R.id.tvDistribute).performClick()
        waitFor { dialogWith(R.id.tvConfirm) != null }
        dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).performClick()
    }

    @Test
    fun searchedLeadIsClaimedAndLeavesThePool() {
        val page = open()
        val rows = list.rows()
        assertTrue(rows[0], rows[0].contains("杭州绿野烘焙坊") && rows[0].contains("掉公人：李娜"))
        assertTrue(rows[1], rows[1].contains("杭州花语花店") && rows[1].contains("掉公人：王强"))

        // The search narrows the list to the one matching lead, which is then claimed.
        page.findViewById<EditText>(R.id.etSearch).setText("花语")
        waitFor { list.adapter!!.itemCount == 1 }
        claim(0)
        waitFor { toastText() == "认领成功" }
        waitFor { list.adapter!!.itemCount == 0 }
        // Clearing the search reloads the pool, which now holds only the lead that was not
        // claimed.
        page.findViewById<EditText>(R.id.etSearch).setText("")
        waitFor { list.adapter!!.itemCount == 1 }
        assertTrue(list.rows()[0].contains("杭州绿野烘焙坊"))
    }

    @Test
    fun originalSignerCannotClaimWithin24Hours() {
        // Row 0 is the lead this signer dropped five hours ago, so the claim is refused.
        open()
        claim(0)
        waitFor { toastText() == "客户掉公后24小时内，原签约者不可认领" }
        // A refused claim leaves both leads in the pool.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun channelFilterKeepsOnlyThatChannelsLeads() {
        val page = open()
        page.findViewById<View>(R.id.tvFilter).performClick()
        // The filter dialog is found through the close button from the base module's layout.
        waitFor { dialogWith(com.rallalor.base.R.id.imageClose) != null }
        val options = dialogWith(com.rallalor.base.R.id.imageClose)!!.findViewById<RecyclerView>(com.rallalor.base.R.id.recyclerView)
        // Option 2 is a channel that none of the pool's leads came from.
        assertEquals("爱商营", options.rows()[2])
        options.row(2).performClick()
        // The empty view shows that no lead matches, and the filter button takes the chosen
        // channel's name.
        waitFor { page.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals("爱商营", page.findViewById<android.widget.TextView>(R.id.tvFilter).text.toString())
    }

    @Test
    fun leaderAssignsAPoolLeadToASignerOfItsArea() {
        // The leader flag is shared state on a singleton, so finally resets it even when an
        // assertion fails.
        CrmUserManager.leader = true // as the main screen sets it for a user with subordinates
        try {
            open("zhangwei")
            list.rows()
            // Assigns row 1, and the signer search narrows the candidates to exactly one.
            list.row(1).findViewById<View>(R.id.tvAllocation).performClick()
            waitFor { dialogWith(R.id.etSignerSearch) != null }
            val dialog = dialogWith(R.id.etSignerSearch)!!
            dialog.findViewById<EditText>(R.id.etSignerSearch).setText("李娜")
            val signers = dialog.findViewById<RecyclerView>(R.id.recyclerViewSigners)
            waitFor { signers.adapter!!.itemCount == 1 }
            signers.rows()
            signers.row(0).performClick()
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            waitFor { toastText() == "分配签约者成功" }
            // An assigned lead leaves the pool, just as a claimed one does.
            waitFor { list.adapter!!.itemCount == 1 }
            assertTrue(list.rows()[0].contains("杭州绿野烘焙坊"))
        } finally {
            CrmUserManager.leader = false
        }
    }
}
