/*
 * Opens the organization picker through its route as a company user and walks the selection flow
 * across its department and employee tabs. The selection counter is shared by both tabs, so
 * choices made on one tab survive switching to the other. Drilling into a department replaces the
 * department list with that department's children, while the earlier choice is kept. Confirming
 * finishes the page with RESULT_OK and two parcelable lists, under "departments" and "employees",
 * holding the tapped rows.
 */
package com.rallalor.crm.management.module.organization

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallalor.crm.management.R
import com.rallalor.crm.management.module.organization.fragment.DepartmentFragment
import com.rallalor.crm.management.module.organization.fragment.EmployeeFragment
import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The organization picker opens by its route on the company's departments, switches tabs, opens a department's sub-departments, searches employees and hands back the rows tapped. */
@RunWith(RobolectricTestRunner::class)
class OrganizationActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun tappedDepartmentAndEmployeeAreHandedBack() {
        awaitRouter()
        signIn("zhangwei")
        // The route starts OrganizationActivity, and startNext picks up the started instance.
        TheRouter.build("rallalor://crm/organization").navigation()
        val page = startNext(OrganizationActivity::class.java)
        val selected = page.findViewById<TextView>(R.id.tvSelectedCount)
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        // The page opens on the department tab, at index 1, with nothing selected.
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals("已选：0 员工 0部门", selected.text.toString())

        val departments = page.supportFragmentManager.fragments.filterIsInstance<DepartmentFragment>().single()
        val list = departments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first load lists five departments, in the order asserted below.
        waitFor { list.adapter!!.itemCount == 5 }
        assertEquals(listOf("销售中心", "华东大区", "杭州拓展部", "杭州服务部", "上海拓展部"), 
            names(list, R.id.tvDepartmentName))

        // Tapping a row body selects that department and updates the counter at once.
        list.row(1).performClick()
        assertEquals("已选：1部门", selected.text.toString())
        // The sub-level control opens the department's children; the list drops to three rows.
        list.row(1).findViewById<View>(R.id.tvSubLevel).performClick()
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("杭州拓展部", "杭州服务部", "上海拓展部"), names(list, R.id.tvDepartmentName))

        // Selecting the third tab shows the employee fragment and hides the department fragment,
        // keeping its state.
        tabs.getTabAt(2)!!.select()
        waitFor { page.supportFragmentManager.fragments.any { it is EmployeeFragment && it.isVisible } }
        assertTrue(departments.isHidden)
        val employees = page.supportFragmentManager.fragments.filterIsInstance<EmployeeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { employees.adapter!!.itemCount == 8 }
        assertEquals(listOf("张伟", "李娜", "王强", "赵敏", "陈静", "刘洋", "孙丽", "周杰"), names(employees, R.id.tvEmployeeName))
        // The search field filters the eight employees down to the one whose name matches.
        page.findViewById<EditText>(R.id.etSearch).setText("李")
        waitFor { employees.adapter!!.itemCount == 1 }
        assertEquals(listOf("李娜"), names(employees, R.id.tvEmployeeName))
        employees.row(0).performClick()
        // The counter now covers both tabs: one employee and the department chosen earlier.
        assertEquals("已选：1 员工 1部门", selected.text.toString())

        // Confirming finishes the page synchronously.
        page.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val result = shadowOf(page).resultIntent
        // Only the department actually tapped is returned, not the sub-departments browsed
        // afterwards.
        assertEquals(listOf("华东大区"), result.getParcelableArrayListExtra<DepartmentModel>("departments")!!.map { it.name })
        assertEquals(listOf("李娜"), result.getParcelableArrayListExtra<EmployeeModel>("employees")!!.map { it.name })
    }

    /**
     * Reads one TextView per rendered row, so only rows that are laid out count.
     */
    private fun names(list: RecyclerView, id: Int) = list.rows().indices.map { list.row(it).findViewById<TextView>(id).text.toString() }
}
