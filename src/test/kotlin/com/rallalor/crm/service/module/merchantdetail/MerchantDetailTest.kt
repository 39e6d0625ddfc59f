/*
 * Exercises MerchantDetailActivity for the servicer that setUp signs in, opening it directly with
 * an intent that carries the customer id and waiting until the shop name is filled. The helpers
 * select a TabLayout tab by its text, run an entry from the action menu behind the title bar's
 * share icon, and read the system clipboard. The tests check the header actions (dialling and
 * copying the address), tag editing with its two-tag limit, shop authorisation for an authorised
 * and an unauthorised merchant, and the enterprise, contact and role-person tabs.
 */
package com.rallalor.crm.service.module.merchantdetail

import com.rallalor.crm.management.row
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.rallalor.common.view.TitleView
import com.rallalor.crm.service.R
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * V4-V9: chenjing's merchant detail. 108 乐享超市 (tag 连锁品牌, shop authorised), 109 美食汇 (not
 * authorised); 108's contact 钱小乐, its provider 赵敏, signer 李娜, servicer 陈静.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantDetailTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        signOut()
        // Every test here runs as the same servicer, so signing in once in setUp takes the place
        // of a sign-in per test.
        signIn("chenjing")
    }

    private fun open(id: Long): MerchantDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra(MerchantDetailActivity.EXTRA_CUSTOMER_ID, id)
        val page = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()
        // An empty tvShopName means the detail request has not returned yet; every helper and
        // assertion depends on the header being loaded first.
        waitFor { page.text(R.id.tvShopName).isNotEmpty() }
        return page
    }

    private fun MerchantDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MerchantDetailActivity.tab(name: String) {
        // Finds the tab by its visible text; first throws NoSuchElementException if no tab carries
        // that name.
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.select()
    }

    private fun MerchantDetailActivity.action(name: String) {
        findViewById<TitleView>(R.id.titleView).imageShare.performClick()
        // The action menu is a dialog, found through its rvActions list, that appears some time
        // after the share icon is tapped.
        waitFor { dialogWith(R.id.rvActions) != null }
        val actions = dialogWith(R.id.rvActions)!!.findViewById<RecyclerView>(R.id.rvActions)
        // Each row's text is split on "|" and the name must equal one whole part, so a label that
        // only contains the name inside a longer piece does not match.
        actions.row(actions.rows().indexOfFirst { name in it.split("|") }).performClick()
    }

    /**
     * Returns null when nothing has been copied, so an assertion compares against null instead of
     * throwing here.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun headerCallsAndCopiesAddress() {
        val page = open(108)
        assertEquals("乐享超市(西溪店)", page.text(R.id.tvShopName))
        assertEquals("连锁品牌", page.text(R.id.tvTag))
        assertEquals("让利5%", page.text(R.id.tvProfitRatio))

        page.findViewById<View>(R.id.tvCallPhone).performClick()
        // Tapping the phone number opens a single DialogX MessageDialog, and only its positive
        // button starts the dial intent.
        val call = BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().single()
        call.dialogImpl.btnSelectPositive.performClick()
        // nextStartedActivity returns the intent the app started; ACTION_DIAL with a tel: URI
        // opens the dialer with the number filled in and does not place the call.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13911110008", dial.dataString)

        page.findViewById<View>(R.id.tvAddress).performClick()
        // Tapping the address copies exactly the text shown in tvAddress, which is then checked
        // for the street.
        assertEquals(page.text(R.id.tvAddress), clipboard())
        assertTrue(page.text(R.id.tvAddress).contains("西溪路300号"))
    }

    @Test
    fun tagsAreLimitedToTwoAndSaved() {
        val page = open(108)
        page.action("商户打标")
        // The tag dialog offers four options; waiting for itemCount 4 ensures they are bound
        // before rows are read.
        waitFor { dialogWith(R.id.rvGroup)?.findViewById<RecyclerView>(R.id.rvGroup)?.adapter?.itemCount == 4 }
        val dialog = dialogWith(R.id.rvGroup)!!
        val tags = dialog.findViewById<RecyclerView>(R.id.rvGroup)
        tags.rows()
        fun row(n: Int) = tags.row(n)
        assertTrue(row(0).findViewById<View>(R.id.imageCheck).isSelected)   // 连锁品牌, already set
        row(1).performClick()                                               // 社区店
        Thread.sleep(600)   // a toast within 500 ms of the last one is dropped
        row(2).performClick()                                               // 高潜力: a third
        // The attempt to add a third tag is refused with this toast.
        assertEquals("最多可选2个标签", toastText())
        tags.rows()
        // Worked state: option 0 was already set, option 1 was added, option 2 was refused and
        // option 3 was never touched, which gives true, true, false, false.
        assertEquals(listOf(true, true, false, false), (0..3).map { row(it).findViewById<View>(R.id.imageCheck).isSelected })

        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming saves the selection, and the header then shows both tags joined with "|" in
        // list order.
        waitFor { page.text(R.id.tvTag) == "连锁品牌|社区店" }
    }

    @Test
    fun shopAuthorizationCopiesTheLinkUnlessAuthorized() {
        val page = open(109)
        page.action("申请授权")
        // Merchant 109 is not authorised, so the confirm button offers to copy the request link;
        // tapping it puts a URL containing the shop-auth code path on the clipboard.
        waitFor { dialogWith(R.id.tvConfirm)?.findViewById<TextView>(R.id.tvConfirm)?.text == "复制申请链接" }
        dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(clipboard().orEmpty(), clipboard().orEmpty().contains("h5/shop-auth?code="))

        val authorized = open(108)
        authorized.action("申请授权")
        // Merchant 108 is already authorised, so the same dialog shows a disabled confirm button
        // and no link.
        waitFor { dialogWith(R.id.tvConfirm)?.findViewById<TextView>(R.id.tvConfirm)?.text == "本次已授权" }
        assertEquals(false, dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).isEnabled)
    }

    @Test
    fun enterpriseInfoTab() {
        val page = open(108)
        page.tab("企业信息")
        // The enterprise tab loads after it is selected; tvCreditCode can be null or empty until
        // then, hence the null-safe chain.
        waitFor { page.findViewById<TextView>(R.id.tvCreditCode)?.text?.isNotEmpty() == true }
        // The credit code is shown masked, and the test compares that masked form.
        assertEquals("913301********8J9K", page.text(R.id.tvCreditCode))
        assertEquals("钱乐享", page.text(R.id.tvLegalRep))
        assertEquals("杭州乐享超市有限公司", page.text(R.id.tvCompanyName))
    }

    @Test
    fun contactsTabPutsTheOwnerFirst() {
        val page = open(108)
        page.tab("联系人")
        // The count in the title, (2), signals that the contact list has loaded.
        waitFor { page.findViewById<TextView>(R.id.tvContactTitle)?.text == "联系人（2）" }
        val rows = page.findViewById<RecyclerView>(R.id.rvContactList).rows()
        assertEquals(rows.toString(), 2, rows.size)
        // The legal representative, marked 企业经营人, comes before the store contact marked 店长.
        assertTrue(rows[0], "钱乐享" in rows[0] && "企业经营人" in rows[0])
        assertTrue(rows[1], "钱小乐" in rows[1] && "店长" in rows[1])
    }

    @Test
    fun rolePersonsTab() {
        val page = open(108)
        page.tab("角色人")
        waitFor { page.findViewById<TextView>(R.id.tvUserTitle)?.text == "角色人（3）" }
        val rows = page.findViewById<RecyclerView>(R.id.rvUserList).rows()
        // Rows are checked by position, so this asserts the order provider, signer, servicer as
        // well as who appears.
        assertTrue(rows.toString(), rows[0].contains("赵敏") && rows[1].contains("李娜") && rows[2].contains("陈静"))
    }
}
