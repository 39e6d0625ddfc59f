/*
 * Drives the home screen under Robolectric against a stub server, logging in as users of different
 * roles and checking the function cards and statistics each role gets, the idle-lead reminder and
 * its jump into the drop pool, and the scan-to-login flow. Each test starts the main activity
 * through startMain with a login, looks up the fragment tagged "HOME" and reads its view binding.
 * Server data arrives asynchronously, so waitUntil polls for the expected state before the
 * assertions run. The private helpers turn RecyclerViews into plain lists that compare directly:
 * card types come from the adapter's items, and "label=count" strings come from the rendered rows.
 */
package com.rallalor.crm.management.module.home

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.crm.management.clickUp
import com.rallalor.crm.management.awaitText
import com.rallalor.crm.management.module.home.model.HomeModuleItem
import com.rallalor.crm.management.module.home.model.HomeModuleType
import com.rallalor.crm.management.startMain
import com.rallalor.crm.management.topDialogView
import com.rallalor.crm.management.waitUntil
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.debugtool.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.rallalor.crm.management.R
import com.rallalor.crm.management.items
import com.rallalor.crm.user.toastText
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import android.widget.TextView
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.droppool.DropPoolActivity
import com.rallalor.crm.management.module.home.model.ShopAuthItem
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.user.module.scan.ScanLoginActivity
import com.rallalor.debugtool.startNext
import com.rallalor.crm.user.module.scan.showToCamera
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Each test gets its own stub server from this rule; the scan test also reads the server's
     * recorded database through it.
     */
    @get:Rule val server = StubServerRule()

    /**
     * The cast throws if no fragment carries the "HOME" tag, so call this only on a main activity
     * that has been set up.
     */
    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("HOME") as HomeFragment

    /**
     * Reads the adapter's backing items rather than the rendered rows, so every card type is
     * compared whether or not its view is laid out; it assumes a BaseQuickAdapter whose items are
     * HomeModuleItem.
     */
    private fun RecyclerView.modules() = (adapter as BaseQuickAdapter<*, *>).items.map { (it as HomeModuleItem).type }

    /** Stats grid as "label=count", in grid order, as the screen shows it. */
    private fun RecyclerView.stats() = rows().indices.map { i ->
        row(i).let { "${it.findViewById<TextView>(R.id.tvLabel).text}=${it.findViewById<TextView>(R.id.tvCount).text}" }
    }

    /** A signer's home shows the signer cards and, for "全部", the server's lead statistics. */
    @Test
    fun signerSeesLeadCardsAndStatisticsForChosenTime() {
        // A signer's cards are invite, lead pool, public pool and contract management, in that
        // order, and the time filter starts on 本月 before any choice.
        val b = startMain("lina").home().mBinding
        assertEquals(listOf(HomeModuleType.INVITE, HomeModuleType.LEAD_POOL, HomeModuleType.PUBLIC_POOL,
            HomeModuleType.CONTRACT_MANAGEMENT), b.rvFunctionModules.modules())
        assertEquals("本月", b.tvTimeFilter.text.toString())

        // Opening the filter shows a dialog of time options; tapping 全部 refetches the statistics
        // for the new period.
        b.tvTimeFilter.performClick()
        topDialogView(R.id.rvTimeOptions).awaitText("全部").clickUp()
        // The test waits on the first cell because the refetch is asynchronous, and asserting
        // straight away would read the previous period's figures.
        waitUntil("all-time statistics") { b.rvHomeData.stats().firstOrNull() == "新增线索=5" }
        assertEquals("全部", b.tvTimeFilter.text.toString())
        // stats() follows grid order, so this also fixes the order of the six cells.
        assertEquals(listOf("新增线索=5", "我邀请的=0", "签约线索=1", "高意向=2", "一般意向=1", "无意向=1"), b.rvHomeData.stats())
    }

    /** Role rules: a provider gets invite + lead pool and 5 stats; a servicer merchant cards, 4 stats, scan login, no search. */
    @Test
    fun cardsAndStatisticsFollowTheRole() {
        val provider = startMain("zhaomin").home().mBinding
        // Waits on the count alone, because a provider has five cells and the invitation cell is
        // the one left out.
        waitUntil("provider stats") { provider.rvHomeData.stats().size == 5 }
        assertEquals(listOf(HomeModuleType.INVITE, HomeModuleType.LEAD_POOL), provider.rvFunctionModules.modules())
        assertFalse(provider.rvHomeData.stats().any { it.startsWith("我邀请的") })
        // The overdue reminder is hidden for a provider; only the signer's home shows it.
        assertFalse(provider.clOverdueReminder.isShown)

        // A second main activity in the same test, started with the servicer login, whose binding
        // is read independently of the first.
        val servicer = startMain("chenjing").home().mBinding
        waitUntil("servicer stats") { servicer.rvHomeData.stats().size == 4 }
        assertEquals(listOf(HomeModuleType.MERCHANT_MANAGEMENT, HomeModuleType.TASK_MANAGEMENT), servicer.rvFunctionModules.modules())
        // Unlike the signer, the servicer's time filter starts on 全部; the servicer sees scan login
        // but not the check layout.
        assertEquals("全部", servicer.tvTimeFilter.text.toString())
        assertTrue(servicer.tvScanLogin.isShown)
        assertFalse(servicer.checkLayout.isShown)
    }

    /** The forgetting reminder counts a signer's idle leads; a label opens those leads in the drop pool. */
    @Test
    fun forgettingReminderOpensDropPool() {
        val b = startMain("lina").home().mBinding
        // The third label is the last to appear, so waiting for it means all three counts have
        // been filled.
        waitUntil("reminder") { b.layoutOverdueLabel3.isShown }
        assertEquals("连续15天未跟进，将于次日早8点，掉入公海池", b.tvOverdueDesc.text.toString())
        assertEquals(listOf("15天未跟进=1", "10天未跟进=2", "12天未跟进=1"), listOf(
            b.tvOverdueLabel1 to b.tvOverdueCount1, b.tvOverdueLabel2 to b.tvOverdueCount2, b.tvOverdueLabel3 to b.tvOverdueCount3
        ).map { (l, c) -> "${l.text}=${c.text}" })

        // Tapping a label starts DropPoolActivity, and startNext picks up the activity just
        // launched.
        b.layoutOverdueLabel2.performClick()
        val pool = startNext(DropPoolActivity::class.java)
        assertEquals("10天未跟进", pool.mBinding.titleLayout.title)
        waitUntil("drop pool rows") { pool.mBinding.rvClientList.items<ClientInfo>().isNotEmpty() }
        // Only the leads for that label's idle period, 102 and 103, are listed, in that order.
        assertEquals(listOf(102L, 103L), pool.mBinding.rvClientList.items<ClientInfo>().map { it.id })

        pool.mBinding.rvClientList.row(0).performClick()
        // nextStartedActivity takes the intent the row tap recorded on the shadow application.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LeadDetailActivity::class.java.name, detail.component?.className)
        // The -1 default makes a missing extra fail the assertion instead of matching by chance.
        assertEquals(102L, detail.getLongExtra(LeadDetailActivity.EXTRA_LEAD_ID, -1))
    }

    /** A servicer scans a shop's QR code with the camera from Home, picks an authorised shop and logs it in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels for the camera's picture
    fun scannedCodeLogsInTheChosenShop() {
        val b = startMain("chenjing").home().mBinding
        // The permission is granted before the tap so the scan screen can open the camera straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // The camera is given a picture encoding this code, which is why the test needs native
        // graphics.
        showToCamera("qr-login-5108")
        b.tvScanLogin.performClick()
        val scan = startNext(ScanLoginActivity::class.java)
        // The scan screen finishes as soon as it reads the code, leaving the shop dialog on top of
        // home.
        waitUntil("the code read") { scan.isFinishing }

        val dialog = topDialogView(R.id.rvShopOptions)
        val shops = dialog.findViewById<RecyclerView>(R.id.rvShopOptions)
        waitUntil("shop list") { shops.items<ShopAuthItem>().isNotEmpty() }
        // The stub holds exactly one authorised shop for this code, so single() also checks the
        // count.
        assertTrue(shops.rows().single().contains("乐享超市(西溪店)"))
        dialog.findViewById<View>(R.id.btnLogin).performClick()
        // Pressing login with no shop chosen is refused with a toast, and the dialog stays open.
        assertEquals("请选择店铺", toastText())

        shops.row(0).performClick()
        Thread.sleep(900)   // the login button ignores a second tap within 800 ms
        dialog.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("login toast") { toastText() == "登录成功" }
        // The predicate accepts any record, so this takes the first shop login the stub recorded
        // and checks that it carries the scanned code.
        val login = checkNotNull(server.server) { "needs its own stand-in" }.db().first("shopLogins") { true }
        assertEquals("qr-login-5108", login.get("qrCode").asString)
        // System properties are JVM-wide, so the camera picture property is cleared to keep it
        // from carrying into later tests.
        System.clearProperty(com.rallalor.stub.camera.PictureCameraConfigProvider.PICTURE_PROPERTY)
    }
}
