/*
 * Robolectric tests that open a lead detail as lina against the server rule and exercise its
 * drawer actions. The actions are editing a lead, dropping it, and locking it so that a later drop
 * is refused. detail opens the screen for a lead id and waits for its first load. action runs one
 * drawer entry, checks which screen it started, and builds that screen from the same intent, so
 * the test can later hand its result back to the detail through receiveResult. dropWithFirstReason
 * fills in and submits the drop form.
 */
package com.rallalor.crm.management.module.editclient

import com.rallalor.crm.management.seen
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rallalor.crm.management.R
import com.rallalor.crm.management.spaceToasts
import com.rallalor.crm.management.module.editclient.vm.IndustryViewModel
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.management.module.leaddetail.model.LeadActionType
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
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

/** Lina edits, locks and drops her leads from the lead detail's actions. */
@RunWith(RobolectricTestRunner::class)
class EditLockExitTest {
    @get:Rule val server = StubServerRule()

    @Before fun quietToasts() = spaceToasts()

    private fun detail(id: Long): LeadDetailActivity {
        awaitRouter()
        signIn("lina")
        val intent = Intent(RuntimeEnvironment.getApplication(), LeadDetailActivity::class.java)
            .putExtra(LeadDetailActivity.EXTRA_LEAD_ID, id).putExtra(LeadDetailActivity.EXTRA_FROM, 0)
        val page = Robolectric.buildActivity(LeadDetailActivity::class.java, intent).setup().get()
        // The detail counts as ready once the manager name is filled in; the edit test's later
        // comparison of that field relies on this first load having finished.
        waitFor { page.findViewById<TextView>(R.id.tvManagerName).text.isNotEmpty() }
        return page
    }

    /** Runs an action of the detail's drawer and opens the screen it starts (with the intent it started). */
    private fun <T : Activity> LeadDetailActivity.action(type: LeadActionType, screen: Class<T>): Pair<T, Intent> {
        performAction(type)
        // nextStartedActivityForResult takes the recorded start off the queue, so each call sees
        // only the screen started by this performAction.
        val started = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(screen.name, started.component?.className)
        // Building from the started intent gives the screen the extras the detail passed. The
        // intent is returned so a result can be delivered back under it.
        return Robolectric.buildActivity(screen, started).setup().get() to started
    }

    /** Confirms the drop reason the wheel opens on (商家无意向) and presses the button. */
    private fun ExitClientActivity.dropWithFirstReason() {
        findViewById<View>(R.id.llReasonSelector).performClick()
        waitFor { dialogWith(R.id.rvOptions) != null }
        // Confirming without turning the wheel keeps the reason it opened on.
        dialogWith(R.id.rvOptions)!!.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { findViewById<TextView>(R.id.tvSelectedReason).text == "商家无意向" }
        findViewById<View>(R.id.btnLock).performClick()
    }

    @Test
    fun editedOwnerShowsOnTheDetailAfterSaving() {
        val page = detail(101)
        val (edit, started) = page.action(LeadActionType.EDIT, EditClientActivity::class.java)
        // Waits for the contact data so that the form is filled before the picker is used.
        waitFor { edit.mViewModel.customerContactsDefaultData.value != null }
        // the industry picker stops observing the list when it closes
        val industries = ViewModelProvider(edit)[IndustryViewModel::class.java]
        edit.findViewById<View>(R.id.llIndustrySelector).seen().performClick()
        // Waiting for observers as well as the dialog confirms the picker had subscribed, which
        // makes the later check that no observers remain meaningful.
        waitFor { dialogWith(R.id.rvIndustryList) != null && industries.industryState.hasObservers() }
        dialogWith(R.id.rvIndustryList)!!.findViewById<View>(R.id.ivClose).performClick()
        waitFor { dialogWith(R.id.rvIndustryList) == null && !industries.industryState.hasObservers() }
        val submit = edit.findViewById<View>(R.id.btnSubmit)
        submit.seen().performClick()
        // An unchanged form is refused with a toast and the screen stays open.
        assertEquals("未做任何修改", toastText())

        edit.findViewById<EditText>(R.id.etManagerName).seen().setText("周大鲜")
        Thread.sleep(850) // the button takes one tap per 800 ms
        submit.performClick()
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Delivering RESULT_OK under the started intent makes the detail reload, and the reload
        // brings the new name.
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { page.findViewById<TextView>(R.id.tvManagerName).text == "周大鲜" }
        // The reload's tabs replace the first load's, which leave the container.
        waitFor { page.supportFragmentManager.fragments.count { it.id == page.mBinding.fragmentContainer.id } == 1 }
    }

    @Test
    fun droppedLeadClosesItsDetail() {
        val page = detail(102)
        val (exit, started) = page.action(LeadActionType.PUT_TO_PUBLIC, ExitClientActivity::class.java)
        exit.dropWithFirstReason()
        waitFor { exit.isFinishing }
        assertEquals("操作成功", toastText())
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)
        // After a drop, the detail finishes itself on RESULT_OK instead of reloading.
        assertTrue(page.isFinishing)
    }

    @Test
    fun lockedLeadCannotBeDropped() {
        val page = detail(101)
        val (lock, _) = page.action(LeadActionType.LOCK, LockClientActivity::class.java)
        lock.findViewById<EditText>(R.id.etContent).setText("老板在谈合同")
        lock.findViewById<View>(R.id.btnLock).performClick()
        waitFor { lock.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)

        spaceToasts()
        val (exit, _) = page.action(LeadActionType.PUT_TO_PUBLIC, ExitClientActivity::class.java)
        exit.dropWithFirstReason()
        // The lock saved above makes the drop fail with this toast, and the drop screen stays
        // open.
        waitFor { toastText() == "客户已锁定，请先解锁" }
        assertFalse(exit.isFinishing)
    }
}
