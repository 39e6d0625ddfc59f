package com.rallalor.crm.management.module.organization

import com.rallalor.crm.management.row
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallalor.crm.management.R
import com.rallalor.crm.management.module.organization.fragment.DepartmentFragment
import com.rallalor.crm.management.module.organization.fragment.EmployeeFragment
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M21: the organization picker opens on the company's departments and switches between its tabs. */
@RunWith(RobolectricTestRunner::class)
class OrganizationActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun departmentsTabListsTheCompanysDepartmentsAndTabsSwitchPages() {
        awaitRouter()
        signIn("zhangwei")
        val page = Robolectric.buildActivity(OrganizationActivity::class.java).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals("已选：0 员工 0部门", page.findViewById<TextView>(R.id.tvSelectedCount).text.toString())

        val departments = page.supportFragmentManager.fragments.filterIsInstance<DepartmentFragment>().single()
        val list = departments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 5 }
        assertEquals(listOf("销售中心", "华东大区", "杭州拓展部", "杭州服务部", "上海拓展部"), 
            list.rows().indices.map { list.row(it).findViewById<TextView>(R.id.tvDepartmentName).text.toString() })

        tabs.getTabAt(2)!!.select()
        waitFor { page.supportFragmentManager.fragments.any { it is EmployeeFragment && it.isVisible } }
        assertTrue(departments.isHidden)

        page.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(page.isFinishing)
    }
}
