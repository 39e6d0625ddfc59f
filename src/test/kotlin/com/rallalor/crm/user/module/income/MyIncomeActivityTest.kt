/*
 * Opens the income screen for a seeded user and checks the total and the year-and-month list once
 * both have loaded from the server. The list rows come from the view model, and the adapter must
 * show each of them.
 */
package com.rallalor.crm.user.module.income

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My income shows the server's total and the income by year and month. */
@RunWith(RobolectricTestRunner::class)
class MyIncomeActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun totalAndMonthlyIncomeShown() {
        awaitRouter()
        signOut()
        signIn("chenjing")
        val screen = Robolectric.buildActivity(MyIncomeActivity::class.java).setup().get()
        // the server's sums have two decimals
        waitFor { screen.findViewById<TextView>(R.id.tvTotalIncome).text.matches(Regex("\\d+\\.\\d{2}")) }
        val list = screen.findViewById<RecyclerView>(R.id.rvIncomeList)
        waitFor { list.adapter!!.itemCount > 0 }
        // Read only after the adapter has rows, so the LiveData value is set and the !! holds.
        val rows = screen.mViewModel.incomeList.value!!
        assertTrue(rows.size == list.adapter!!.itemCount)
        // the seed has orders of this year and of more than a year ago: a header for each year, months under it
        assertTrue(rows.first().isYearHeader && rows.count { it.isYearHeader } >= 2 && rows.any { !it.isYearHeader })
    }
}
