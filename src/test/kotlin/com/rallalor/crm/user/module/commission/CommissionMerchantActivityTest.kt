/*
 * Checks the commission merchant screen and its employee filter against the stub server. The first
 * test, as chenjing, waits for the view model's merchant list and checks that the adapter shows
 * every entry. It then follows the first row into the detail screen, which must receive that row's
 * shop name and show one row per commission entry. The second test, as zhangwei, opens the person
 * filter, chooses the subordinate-role option and closes the employee picker. It then checks that
 * the picker no longer observes the employee list.
 */
package com.rallalor.crm.user.module.commission

import com.rallalor.crm.management.clickUp
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.management.findText
import com.rallalor.crm.management.row
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The user's commission merchants, and one merchant's commission detail for the chosen time. */
@RunWith(RobolectricTestRunner::class)
class CommissionMerchantActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun merchantsListedAndOneOpensItsDetail() {
        awaitRouter()
        signOut()
        signIn("chenjing")
        val screen = Robolectric.buildActivity(CommissionMerchantActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvMerchantList)
        // this month's merchants with orders (the seed has one placed at its start)
        waitFor { screen.mViewModel.commissionMerchantList.value?.isNotEmpty() == true }
        // Comparing with the view model's own list keeps the test independent of how many
        // merchants the seed yields this month.
        assertEquals(screen.mViewModel.commissionMerchantList.value!!.size, list.adapter!!.itemCount)
        val first = list.row(0)
        val name = first.findViewById<TextView>(R.id.tvMerchantName).text.toString()
        first.performClick()

        val detail = startNext(CommissionDetailActivity::class.java)
        // The shop name reaches the detail screen as an intent extra, taken from the row that was
        // clicked.
        assertEquals(name, detail.intent.getStringExtra(CommissionDetailActivity.EXTRA_SHOP_NAME))
        waitFor { detail.mViewModel.commissionList.value != null }
        assertEquals(detail.mViewModel.commissionList.value!!.size, detail.findViewById<RecyclerView>(R.id.rvCommissionDetail).adapter!!.itemCount)
    }

    @Test
    fun closedEmployeePickerStopsObservingTheList() {
        awaitRouter()
        signOut()
        signIn("zhangwei")
        val screen = Robolectric.buildActivity(CommissionMerchantActivity::class.java).setup().get()
        // ViewModelProvider on the activity returns the instance kept in the activity's store, the
        // same one the picker dialog observes, so its observers can be counted from here.
        val picker = ViewModelProvider(screen)[CommissionEmployeeSelectionViewModel::class.java]
        waitFor { screen.findViewById<View>(R.id.rlPersonFilter).isShown }
        screen.findViewById<View>(R.id.tvPersonFilter).performClick()
        waitFor { dialogWith(R.id.rvTimeOptions)?.findText("下级角色") != null }
        dialogWith(R.id.rvTimeOptions)!!.findText("下级角色")!!.clickUp()
        waitFor { dialogWith(R.id.etSearch) != null && picker.employeesList.hasObservers() }
        dialogWith(R.id.etSearch)!!.findViewById<View>(R.id.ivClose).performClick()
        // With no observers left, the view model no longer holds the closed dialog's observer.
        waitFor { dialogWith(R.id.etSearch) == null && !picker.employeesList.hasObservers() }
    }
}
