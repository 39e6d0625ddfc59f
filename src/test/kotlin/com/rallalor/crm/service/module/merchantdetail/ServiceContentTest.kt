/*
 * Opens MerchantDetailActivity for merchant 108 as a given user and reads its service-content
 * list, whose rows change when a service tab is tapped. rowsFirst waits until the first row shows
 * an expected service name, which is how each step knows the list now holds the new tab's data.
 * The tests compare what the servicer and the leader see of the add-custom-service button, and
 * follow one service into PatrolRecordActivity to check its record history.
 */
package com.rallalor.crm.service.module.merchantdetail

import com.rallalor.crm.management.row
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.service.R
import com.rallalor.crm.service.module.patrolrecord.PatrolRecordActivity
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V10, V11: the service-content tab of merchant 108 and a service's record history. */
@RunWith(RobolectricTestRunner::class)
class ServiceContentTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        // Only signs out here, because open() signs in whichever user the test names.
        signOut()
    }

    private fun open(user: String): MerchantDetailActivity {
        signIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra(MerchantDetailActivity.EXTRA_CUSTOMER_ID, 108L)
        // Returns without waiting; callers wait through rowsFirst before reading the list.
        return Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()
    }

    private fun MerchantDetailActivity.services() = findViewById<RecyclerView>(R.id.rvServiceList)

    private fun MerchantDetailActivity.serviceTab(n: Int) {
        val tabs = findViewById<RecyclerView>(R.id.rvServiceTabs)
        tabs.rows()
        tabs.row(n).performClick()
    }

    private fun MerchantDetailActivity.rowsFirst(name: String): List<String> {
        // A row count alone cannot tell the old tab's list from the new one, so the wait is keyed
        // on the first row's service name.
        waitFor { services().rows().firstOrNull()?.contains(name) == true }
        return services().rows()
    }

    @Test
    fun servicesByTabAndCustomAddForTheServicer() {
        val page = open("chenjing")
        val initial = page.rowsFirst("巡店管理")
        assertEquals(initial.toString(), 4, initial.size)
        // Worked case: the first tab lists 4 services, and the first of them reports its 2 records
        // and a rejected state.
        assertTrue(initial[0], "共2条记录" in initial[0] && "已驳回" in initial[0])

        page.serviceTab(1)   // 系统派发
        // The tab at index 1 lists 3 services.
        assertEquals(3, page.rowsFirst("双十二活动布置").size)

        page.serviceTab(2)   // 自定义
        assertEquals(1, page.rowsFirst("门店海报更新").size)
        // The custom tab lists 1 service, and for the servicer the add button is VISIBLE.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btnAddCustomService).visibility)
    }

    @Test
    fun leaderSeesServicesButAddsNoCustomService() {
        val page = open("liuyang")
        page.rowsFirst("巡店管理")
        page.serviceTab(2)
        page.rowsFirst("门店海报更新")
        // The leader sees the same custom service, but the add button is GONE.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btnAddCustomService).visibility)
    }

    @Test
    fun recordHistoryOfAService() {
        val page = open("chenjing")
        page.rowsFirst("巡店管理")
        // tvMoreInfo inside the first service row opens that service's record history.
        page.services().row(0).findViewById<View>(R.id.tvMoreInfo).performClick()
        val history = startNext(PatrolRecordActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rvPatrolRecords)
        waitFor { list.rows().size == 2 }
        val rows = list.rows()
        // Two records: the rejected one shows its rejection reason, and the other shows its remark
        // and completed state.
        assertTrue(rows[0], "巡店检查收银台" in rows[0] && "驳回原因：照片不清晰，请重新拍摄" in rows[0])
        assertTrue(rows[1], "货架整洁，陈列规范" in rows[1] && "已完成" in rows[1])
    }
}
