/*
 * Checks the collaboration invitation screen against seeded invitations: one signer has a single
 * pending invitation and accepts it from its row, and another has none and sees the empty layout.
 * open must call awaitRouter and signIn before building the activity, so the screen's first
 * request goes out as that user.
 */
package com.rallalor.crm.management.module.collaboration

import com.rallalor.crm.management.row
import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The collaboration invitations a signer was sent, accepted from the list. */
@RunWith(RobolectricTestRunner::class)
class CollaborationNotificationTest {
    @get:Rule val server = StubServerRule()

    @Before fun quietToasts() = spaceToasts()

    private fun open(user: String): CollaborationNotificationActivity {
        awaitRouter()
        signIn(user)
        return Robolectric.buildActivity(CollaborationNotificationActivity::class.java).setup().get()
    }

    @Test
    fun pendingInvitationIsAccepted() {
        val page = open("wangqiang")
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 1 }
        val row = list.rows()[0]
        // Passing the row text as the message prints what the row showed when the check fails.
        assertTrue(row, row.contains("杭州鲜果坊贸易有限公司") && row.contains("佣金10%") && row.contains("李娜"))

        list.row(0).findViewById<View>(R.id.btnAccept).performClick()
        waitFor { toastText() == "成功" }
        // firstOrNull keeps the poll from throwing while the list is briefly empty during the
        // reload.
        waitFor { list.rows().firstOrNull()?.contains("已接受") == true }
        // An accepted invitation keeps its row but disables the button, so it cannot be accepted
        // twice.
        assertFalse(list.row(0).findViewById<TextView>(R.id.btnAccept).isEnabled)
    }

    @Test
    fun signerWithNoInvitationsSeesTheEmptyState() {
        val page = open("zhangwei")
        val empty = page.findViewById<View>(R.id.layoutEmpty)
        waitFor { empty.visibility == View.VISIBLE }
        // Checks for anything but VISIBLE, so either GONE or INVISIBLE passes.
        assertTrue(page.findViewById<View>(R.id.recyclerView).visibility != View.VISIBLE)
    }
}
