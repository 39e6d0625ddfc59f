package com.rallalor.crm.management.module.addcollaborator

import com.rallalor.crm.management.row
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.R
import com.rallalor.crm.management.rows
import com.rallalor.crm.management.spaceToasts
import com.rallalor.crm.signIn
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Lina invites signers of her area onto her leads and changes a pending invitation's share. */
@RunWith(RobolectricTestRunner::class)
class AddCollaboratorTest {
    @get:Rule val server = StubServerRule()

    /**
     * The 510 ms pause keeps CustomToast from dropping this test's first toast.
     */
    @Before fun quietToasts() = spaceToasts()

    private fun open(leadId: Long): AddCollaboratorActivity {
        awaitRouter()
        signIn("lina")
        val intent = Intent(RuntimeEnvironment.getApplication(), AddCollaboratorActivity::class.java)
            .putExtra(AddCollaboratorActivity.EXTRA_CLIENT_ID, leadId).putExtra(AddCollaboratorActivity.EXTRA_AREA_ID, 330106L)
        return Robolectric.buildActivity(AddCollaboratorActivity::class.java, intent).setup().get()
    }

    /** Searches, picks the one hit and gives it a rate. */
    private fun AddCollaboratorActivity.pick(keyword: String, rate: String) {
        // Setting the text is all it takes to start the search; no button is tapped.
        findViewById<EditText>(R.id.etSearch).setText(keyword)
        val results = findViewById<RecyclerView>(R.id.rvSearchResults)
        // Waits until exactly one result is listed.
        waitFor { results.adapter!!.itemCount == 1 }
        // row() scrolls the hit into sight and checks it is visible before the click.
        results.row(0).performClick()
        val selected = findViewById<RecyclerView>(R.id.rvSelectedCollaborators)
        waitFor { selected.adapter!!.itemCount == 1 }
        selected.row(0).findViewById<EditText>(R.id.etNumber).setText(rate)
    }

    private fun AddCollaboratorActivity.tip() = findViewById<TextView>(R.id.tvCommissionTip).text.toString()

    @Test
    fun invitedSignerShowsAsPendingAndTakesFromTheSignersShare() {
        val page = open(102)
        waitFor { page.tip() == "签约者佣金比例50%，本人占据50%" }
        page.pick("王", "15")
        page.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { toastText() == "添加协作人成功" }
        val records = page.findViewById<RecyclerView>(R.id.rvCollaborationRecords)
        waitFor { records.adapter!!.itemCount == 1 }
        // The row must show both the invited name and the pending status.
        val row = records.rows()[0]
        assertTrue(row, row.contains("王强") && row.contains("待处理"))
        // 50 - 15 = 35.
        waitFor { page.tip() == "签约者佣金比例50%，本人占据35%" }
    }

    @Test
    fun pendingCollaboratorsRateIsChanged() {
        val page = open(101)
        val records = page.findViewById<RecyclerView>(R.id.rvCollaborationRecords)
        waitFor { records.adapter!!.itemCount == 1 }
        // Reads every row once, scrolling each into view and settling the looper before row(0) is
        // used.
        records.rows()
        val edit = records.row(0).findViewById<TextView>(R.id.tvEdit)
        // The first tap puts the row into edit mode, which exposes etCommissionRate.
        edit.performClick()
        // The row is fetched again because entering edit mode may rebind the holder.
        records.row(0).findViewById<EditText>(R.id.etCommissionRate).setText("20")
        Thread.sleep(850) // the edit button takes one tap per 800 ms
        // The second tap saves the new rate.
        edit.performClick()
        waitFor { toastText() == "修改成功" }
        // 50 - 20 = 30; the tip before the edit reads 40%, so the pending record held 10%.
        waitFor { page.tip() == "签约者佣金比例50%，本人占据30%" }
    }

    @Test
    fun sharesBeyondWhatTheSignerHasLeftAreRefused() {
        val page = open(101)
        waitFor { page.tip() == "签约者佣金比例50%，本人占据40%" }
        // A new collaborator: the page checks the sum against the share left (40%).
        page.pick("张", "45")
        page.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { toastText() == "佣金总和不能超过剩余佣金" }

        // The pending one: the server checks it against the share left without it (50%).
        spaceToasts()
        val records = page.findViewById<RecyclerView>(R.id.rvCollaborationRecords)
        records.rows()
        val edit = records.row(0).findViewById<TextView>(R.id.tvEdit)
        edit.performClick()
        records.row(0).findViewById<EditText>(R.id.etCommissionRate).setText("60")
        Thread.sleep(850)
        // The expected text equals the previous toast, so a count is taken to tell that a new
        // toast appeared.
        val shown = ShadowToast.shownToastCount()
        edit.performClick()
        waitFor { ShadowToast.shownToastCount() > shown }
        assertEquals("佣金总和不能超过剩余佣金", toastText())
        // 60 exceeds the 50% left without the pending record, and the refused edit leaves the tip
        // at 40%.
        assertEquals("签约者佣金比例50%，本人占据40%", page.tip())
    }
}
