/*
 * Drives SearchActivity from two entry points on the main screen: the client tab's lead search and
 * Home's duplicate check. The activity places its result fragment in a single container after the
 * search button is pressed, so the tests poll that container for the expected fragment type. A
 * keyword made only of spaces places nothing. The duplicate check leads on to a detail page that
 * lists the people holding the company.
 */
package com.rallalor.crm.management.module.search

import com.rallalor.crm.management.rows
import com.rallalor.crm.management.seen
import com.rallalor.crm.management.items
import com.rallalor.crm.management.module.client.MyLeadsListFragment
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.duplicate.DuplicateCheckFragment
import com.rallalor.crm.management.module.duplicate.DuplicateDetailActivity
import com.rallalor.crm.management.module.home.HomeFragment
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.crm.management.openClientTab
import com.rallalor.crm.management.row
import com.rallalor.crm.management.startMain
import com.rallalor.crm.management.waitUntil
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val server = StubServerRule()

    /** Searching from the Client tab lists the user's leads that match; an empty keyword searches nothing. */
    @Test
    fun searchFindsMatchingLeads() {
        startMain("lina").openClientTab().mBinding.tvSearch.performClick()
        val search = startNext(SearchActivity::class.java)
        // A keyword of spaces only counts as empty, so no result fragment is placed.
        search.mBinding.etSearch.setText("  ")
        search.mBinding.tvSearch.performClick()
        assertNull(search.supportFragmentManager.findFragmentById(search.mBinding.fragmentContainer.id))

        Thread.sleep(900)   // the search button ignores a second tap within 800 ms
        search.mBinding.etSearch.setText("老街")
        search.mBinding.tvSearch.performClick()
        // The fragment is reassigned on every poll, so after the wait it holds the instance that
        // passed.
        var list: MyLeadsListFragment? = null
        waitUntil("search result") {
            // The safe cast yields null until a MyLeadsListFragment occupies the container.
            list = search.supportFragmentManager.findFragmentById(search.mBinding.fragmentContainer.id) as? MyLeadsListFragment
            list?.mBinding?.recyclerView?.items<ClientInfo>()?.isNotEmpty() == true
        }
        assertEquals(listOf("拱墅区老街面馆"), list!!.mBinding.recyclerView.items<ClientInfo>().map { it.name })
    }

    /** The duplicate check from Home finds a company by name, and its detail shows who holds it. */
    @Test
    fun duplicateCheckShowsCompanyAndItsPeople() {
        // Entering through Home's check layout opens the same SearchActivity, which this time
        // places a DuplicateCheckFragment.
        val main = startMain("lina")
        (main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment).mBinding.checkLayout.performClick()
        val search = startNext(SearchActivity::class.java)
        search.mBinding.etSearch.setText("鲜果")
        search.mBinding.tvSearch.performClick()
        var check: DuplicateCheckFragment? = null
        waitUntil("duplicates") {
            check = search.supportFragmentManager.findFragmentById(search.mBinding.fragmentContainer.id) as? DuplicateCheckFragment
            // The result count is filled only once the search returns.
            check?.mBinding?.tvResultCount?.text?.startsWith("搜索到") == true
        }
        assertEquals("搜索到1条结果", check!!.mBinding.tvResultCount.text.toString())

        check!!.mBinding.rvDuplicateList.row(0).performClick()
        val detail = startNext(DuplicateDetailActivity::class.java)
        assertEquals("杭州鲜果坊贸易有限公司", detail.mBinding.tvCompanyName.seen().text.toString())
        val people = detail.mBinding.rvRolePersonList
        waitUntil("role persons") { people.items<ClientRolePersonModel>().isNotEmpty() }
        // Role and user are read from the adapter's items; the row count below also checks that
        // both rows render.
        assertEquals(listOf("线索者 赵敏", "签约者 李娜"), people.items<ClientRolePersonModel>().map { "${it.roleType} ${it.userName}" })
        assertEquals(2, people.rows().size)
        detail.mBinding.tvConfirm.seen()
    }
}
