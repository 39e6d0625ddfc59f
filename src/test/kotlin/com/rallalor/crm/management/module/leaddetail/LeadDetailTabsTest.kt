/*
 * Opens lead 101's detail page as the signer and checks the company, contact, role-person and
 * dynamic tabs, plus the add-contact page's phone validation and the result it returns. The open
 * helper builds the activity, waits until all five tabs exist, selects one by title and drains the
 * main looper so the tab's fragment is attached before the test reads it. Adding a contact goes
 * through a page started for a result: the test records the request intent, saves the contact
 * there, and then hands RESULT_OK back to the detail page, which reloads its list.
 */
package com.rallalor.crm.management.module.leaddetail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallalor.crm.management.R
import com.rallalor.crm.management.module.contact.AddContactActivity
import com.rallalor.crm.management.rows
import com.rallalor.crm.management.spaceToasts
import com.rallalor.crm.signIn
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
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

/** The company, contact, role person and dynamic tabs of lina's lead 101 (杭州鲜果坊). */
@RunWith(RobolectricTestRunner::class)
class LeadDetailTabsTest {
    @get:Rule val server = StubServerRule()

    @Before fun quietToasts() = spaceToasts()

    /**
     * Signing in as the signer before building the page means the owner's tab set applies.
     */
    private fun open(tab: String, id: Long = 101): LeadDetailActivity {
        awaitRouter()
        signIn("lina")
        val intent = Intent(RuntimeEnvironment.getApplication(), LeadDetailActivity::class.java)
            .putExtra(LeadDetailActivity.EXTRA_LEAD_ID, id).putExtra(LeadDetailActivity.EXTRA_FROM, 0)
        val page = Robolectric.buildActivity(LeadDetailActivity::class.java, intent).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs appear only once the lead has loaded; five is the owner's full set.
        waitFor { tabs.tabCount == 5 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.select()
        // Idling the main looper runs the pending fragment transaction, so the chosen tab's view
        // exists on return.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun companyInfoShowsTheLeadsRegistration() {
        val page = open("企业信息")
        // single() throws unless exactly one CompanyInfoFragment is attached.
        val info = page.supportFragmentManager.fragments.filterIsInstance<CompanyInfoFragment>().single().requireView()
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        // The credit code is used as the sign that the company data has been bound.
        waitFor { text(R.id.tvCreditCode).isNotEmpty() }
        assertEquals("杭州鲜果坊贸易有限公司", text(R.id.tvCompanyName))
        // The credit code and the operator's phone are shown masked.
        assertEquals("913301********1B2C", text(R.id.tvCreditCode))
        assertEquals("周鲜", text(R.id.tvLegalRep))
        assertEquals("2019-03-01至长期", text(R.id.tvOpPeriod))
        assertEquals("杭州市西湖区文三路100号", text(R.id.tvAddress))
        assertEquals("139****0001", text(R.id.tvOperatorPhone))
    }

    @Test
    fun contactsListOwnerFirstAndAddedContactAppearsAfterSave() {
        val page = open("联系人")
        waitFor { page.findViewById<TextView>(R.id.tvContactTitle)?.text == "联系人（3）" }
        val list = page.findViewById<RecyclerView>(R.id.rvContactList)
        // Rows come back as text joined by "|", and the business operator is listed first.
        assertTrue(list.rows()[0].startsWith("周鲜|企业经营人"))

        page.findViewById<View>(R.id.btnAddContact).performClick()
        // Peeking leaves the intent recorded, so startNext can still start it, and keeps it for
        // the receiveResult call later.
        val started = shadowOf(page).peekNextStartedActivityForResult().intent
        val add = startNext(AddContactActivity::class.java)
        add.findViewById<EditText>(R.id.etName).setText("孙采购")
        // Ten digits are rejected locally with a toast, and the page stays open.
        add.findViewById<EditText>(R.id.etPhone).setText("1392222000")
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("手机号有误", toastText())
        add.findViewById<EditText>(R.id.etPhone).setText("13922220009")
        add.findViewById<View>(R.id.btnSave).performClick()
        waitFor { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // This delivers the add page's RESULT_OK to the detail page as if it had returned; the
        // page reloads and the title goes from 3 to 4.
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { page.findViewById<TextView>(R.id.tvContactTitle).text == "联系人（4）" }
        // The new row shows the saved phone masked in the middle.
        waitFor { list.rows().any { it.contains("孙采购") && it.contains("139****0009") } }
    }

    @Test
    fun contactRefusedByServerLeavesAddPageOpenForRetry() {
        awaitRouter()
        signIn("lina")
        val intent = Intent(RuntimeEnvironment.getApplication(), AddContactActivity::class.java)
            .putExtra(AddContactActivity.EXTRA_CUSTOMER_ID, 101L)
        val add = Robolectric.buildActivity(AddContactActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.etName).setText("孙采购")
        // A phone containing a letter produces a toast, and the page stays open with save enabled,
        // so the user can correct it and try again.
        add.findViewById<EditText>(R.id.etPhone).setText("1392222000x")
        add.findViewById<View>(R.id.btnSave).performClick()
        waitFor { toastText() == "请输入正确的手机号" }
        assertFalse(add.isFinishing)
        assertTrue(add.findViewById<View>(R.id.btnSave).isEnabled)
    }

    @Test
    fun rolePersonsListProviderAndSigner() {
        val page = open("角色人")
        waitFor { page.findViewById<TextView>(R.id.tvUserTitle)?.text == "角色人（2）" }
        val rows = page.findViewById<RecyclerView>(R.id.rvUserList).rows()
        // The lead provider comes first with a 10% figure, followed by the signer.
        assertTrue(rows[0], rows[0].contains("线索者") && rows[0].contains("赵敏") && rows[0].contains("10%"))
        assertTrue(rows[1], rows[1].contains("签约者") && rows[1].contains("李娜"))
    }

    @Test
    fun dynamicTabShowsTheLogNewestFirst() {
        val page = open("线索动态")
        val list = page.findViewById<View>(R.id.rvCustomerLog)
        // Four log entries; the newest is a follow-up visit and the oldest is the creation record.
        waitFor { (list as RecyclerView).adapter!!.itemCount == 4 }
        val rows = (list as RecyclerView).rows()
        assertTrue(rows[0], rows[0].contains("跟进记录") && rows[0].contains("上门拜访"))
        assertTrue(rows[3], rows[3].contains("线索创建记录"))
    }
}
