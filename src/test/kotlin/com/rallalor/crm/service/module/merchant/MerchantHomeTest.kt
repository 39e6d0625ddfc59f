/*
 * Drives the Client tab of MainActivity under Robolectric against StubServerRule's seed data,
 * signing in the user each test names after setUp has signed out. Each test reaches the merchant
 * list through nested pagers: MerchantFragment holds MyMerchantFragment pages, which hold
 * MyMerchantListFragment pages, and the helpers pick the resumed page at each level. Assertions
 * read the count label and the row texts, so a test moves on only once the list has loaded the
 * expected merchants. The tests cover the leader's switch to an employee, the status tabs, paging
 * on a short page, and a search that leads to the detail screen.
 */
package com.rallalor.crm.service.module.merchant

import com.rallalor.crm.management.row
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.service.R
import com.rallalor.crm.management.rows
import com.rallalor.crm.service.module.merchantdetail.MerchantDetailActivity
import com.rallalor.crm.service.module.search.SearchActivity
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * V1-V3: the servicer's Client tab (MerchantFragment in MainActivity). chenjing services 108 乐享超市
 * (high activity) and 109 美食汇; liuyang leads chenjing and sunli (110 优品母婴) and services none.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantHomeTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        // Runs before every test, so clientTab always starts from a signed-out state and its
        // signIn decides whose data the tab shows.
        awaitRouter()
        signOut()
    }

    private fun clientTab(user: String): MerchantFragment {
        signIn(user)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.rallalor.crm.R.id.navClient).performClick()
        // The tab's fragment is found by the tag equal to MainBottomNavEnum.CLIENT.name, and the
        // cast fails if another type sits under that tag; the wait below returns it only once it
        // is no longer hidden.
        val page = main.supportFragmentManager.findFragmentByTag(MainBottomNavEnum.CLIENT.name) as MerchantFragment
        waitFor { !page.isHidden }
        return page
    }

    /** The page a ViewPager2 shows is the only resumed one. */
    private inline fun <reified T : Fragment> Fragment.shown(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }

    /**
     * Walks two pager levels: first the resumed MyMerchantFragment in the Client tab, then its
     * resumed MyMerchantListFragment. single throws while no page, or more than one, is resumed,
     * which is why callers wrap this in runCatching.
     */
    private fun MerchantFragment.list() = shown<MyMerchantFragment>().shown<MyMerchantListFragment>()

    private fun MyMerchantListFragment.rows(): List<String> = requireView().findViewById<RecyclerView>(R.id.recyclerView).rows()

    /**
     * Reads the count label as plain text, for example "商户数：2", so assertions compare the whole
     * string including its prefix.
     */
    private fun MyMerchantListFragment.count() = requireView().findViewById<TextView>(R.id.tvNumber).text.toString()

    @Test
    fun leaderSwitchesToSubordinatesAndPicksAnEmployee() {
        val page = clientTab("liuyang")
        val switch = page.requireView().findViewById<View>(R.id.tvMerchantSubordinateClue)
        waitFor { switch.visibility == View.VISIBLE }
        // Before switching, the leader's own list must settle at 0 merchants because the leader
        // services none; runCatching turns a page that is not yet resumed into false instead of an
        // exception.
        waitFor { runCatching { page.list().count() == "商户数：0" }.getOrDefault(false) }

        switch.performClick()
        waitFor { page.shown<MyMerchantFragment>().requireView().findViewById<View>(R.id.employeeSelector).isShown }
        page.shown<MyMerchantFragment>().requireView().findViewById<View>(R.id.employeeSelector).performClick()
        // The employee dialog is found through its confirm button, and it is ready once its list
        // holds both subordinates (itemCount 2).
        waitFor { dialogWith(R.id.btnConfirm)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val dialog = dialogWith(R.id.btnConfirm)!!
        val employees = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The employee is chosen by the text of its row, not by position, so the order of rows in
        // the dialog does not affect the test.
        employees.row(employees.rows().indexOfFirst { it.contains("chenjing") }).performClick()
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        // After confirming, the list shows the chosen employee's merchants: the count becomes 2,
        // and the other subordinate's merchant 110 must be absent.
        waitFor { runCatching { page.list().count() == "商户数：2" }.getOrDefault(false) }
        val rows = page.list().rows()
        assertTrue(rows.toString(), rows.any { "乐享超市" in it } && rows.any { "美食汇" in it })
        assertFalse(rows.any { "优品母婴" in it })
    }

    @Test
    fun servicerWithoutSubordinatesHasNoSwitchAndFiltersByStatus() {
        val page = clientTab("chenjing")
        waitFor { runCatching { page.list().count() == "商户数：2" }.getOrDefault(false) }
        // A user with no subordinates gets the switch as GONE, not INVISIBLE, and the test checks
        // for that exact value.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.tvMerchantSubordinateClue).visibility)

        val tabs = page.shown<MyMerchantFragment>().requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)
        tabs.rows()
        tabs.row(1).performClick()   // 高活跃
        // Worked case: the status tab at index 1 narrows the list from 2 merchants to 1, and only
        // merchant 108 is left.
        waitFor { runCatching { page.list().count() == "商户数：1" }.getOrDefault(false) }
        val rows = page.list().rows()
        assertEquals(1, rows.size)
        assertTrue(rows[0], "乐享超市" in rows[0])
    }

    @Test
    fun shortPageEndsPaging() {
        val page = clientTab("chenjing")
        waitFor { runCatching { page.list().rows().size == 2 }.getOrDefault(false) }
        // With two rows loaded, autoLoadMore() on SmartRefreshLayout returning false means the
        // layout did not start another load, which the test reads as paging having ended after the
        // short first page.
        val refresh = page.list().requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        assertFalse("a short page leaves nothing to load", refresh.autoLoadMore())
    }

    @Test
    fun searchFindsMerchantsAndOpensDetail() {
        val page = clientTab("chenjing")
        page.requireView().findViewById<View>(R.id.tvSearch).performClick()
        // startNext returns the SearchActivity that the tap on the search field started.
        val search = startNext(SearchActivity::class.java)

        Thread.sleep(600)   // a toast within 500 ms of the last one is dropped
        search.findViewById<View>(R.id.tvSearch).performClick()
        // An empty search box is rejected with a toast before any results page is created.
        assertEquals("请输入搜索内容", toastText())

        search.findViewById<EditText>(R.id.etSearch).setText("美食")
        Thread.sleep(850)   // the button ignores a second tap within 800 ms
        search.findViewById<View>(R.id.tvSearch).performClick()
        // Results show up as a MyMerchantListFragment inside SearchActivity; the test waits until
        // one is resumed and then expects exactly one such fragment.
        waitFor { search.supportFragmentManager.fragments.filterIsInstance<MyMerchantListFragment>().any { it.isResumed } }
        val results = search.supportFragmentManager.fragments.filterIsInstance<MyMerchantListFragment>().single()
        waitFor { runCatching { results.rows().size == 1 }.getOrDefault(false) }
        assertTrue("美食汇" in results.rows()[0])

        val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.row(0).performClick()
        val detail = startNext(MerchantDetailActivity::class.java)
        // Tapping the single result opens MerchantDetailActivity for customer 109, the merchant
        // matched by "美食".
        assertEquals(109L, detail.customerId)
    }
}
