/*
 * Drives MainActivity under Robolectric against the stub server. Each test signs out, signs in as
 * a seeded account, builds the activity and then polls with waitFor, because page loads and tab
 * switches finish asynchronously. Pages are found by fragment tag, which is the MainBottomNavEnum
 * name. The Client slot therefore holds a MerchantFragment or a ClientFragment depending on the
 * signed-in role. The back test ends by idling the main looper, so the shared exit-tip flag is
 * reset before the next test runs.
 */
package com.rallalor.crm.module.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.R
import com.rallalor.crm.management.module.client.ClientFragment
import com.rallalor.crm.management.row
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.module.main.view.BottomNavView
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.module.merchant.MerchantFragment
import com.rallalor.crm.signIn
import com.rallalor.crm.user.module.user.UserFragment
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The four tabs, the Client tab by role, Home cards switching to it, the unread badge, back to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val server = StubServerRule()

    /**
     * Every test starts signed out, so the account each test signs in with is the only thing that
     * decides the role-based tabs.
     */
    @Before fun setUp() {
        awaitRouter()
        signOut()
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and initial fragments exist when this returns.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Looks the page up by the enum constant's name as fragment tag; the !! turns a missing page
     * into an immediate failure instead of a later null.
     */
    private fun MainActivity.page(type: MainBottomNavEnum) = supportFragmentManager.findFragmentByTag(type.name)!!

    @Test
    fun servicerHomeCardSwitchesToMerchantsTab() {
        signIn("chenjing")
        val main = startMain()
        assertTrue(main.page(MainBottomNavEnum.CLIENT) is MerchantFragment)
        val cards = main.findViewById<RecyclerView>(R.id.rvFunctionModules)
        // The cards load asynchronously, so the first row is clicked only once the adapter has
        // items; a null adapter counts as 0.
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.row(0).performClick()   // 商户管理
        // The switch completes later, so the test waits for the Client page to show before
        // checking that Home is hidden and the bottom bar's selection moved too.
        waitFor { !main.page(MainBottomNavEnum.CLIENT).isHidden }
        assertTrue(main.page(MainBottomNavEnum.HOME).isHidden)
        assertEquals(MainBottomNavEnum.CLIENT, main.findViewById<BottomNavView>(R.id.bottom_nav_view).getCurrentType())
    }

    @Test
    fun signerGetsLeadsTabUnreadBadgeAndTabSwitching() {
        signIn("lina")
        val main = startMain()
        // For this account the same tag holds a ClientFragment, whereas the first test's account
        // gets a MerchantFragment there.
        assertTrue(main.page(MainBottomNavEnum.CLIENT) is ClientFragment)
        val badge = main.findViewById<View>(R.id.tvMessageCount)
        main.findViewById<View>(R.id.navMessage).performClick()
        // Only visibility is waited for; the unread count itself is not checked.
        waitFor { badge.visibility == View.VISIBLE }

        main.findViewById<View>(R.id.navUser).performClick()
        waitFor { !main.page(MainBottomNavEnum.USER).isHidden }
        assertTrue(main.page(MainBottomNavEnum.USER) is UserFragment)
        assertTrue(main.page(MainBottomNavEnum.HOME).isHidden)
    }

    @Test
    fun secondBackExits() {
        signIn("lina")
        val main = startMain()
        // The first back press leaves the activity running while the tip flag is set; a second
        // press within that window finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
        // AppExit's tip flag is process-wide: let its 2 s reset run before the next test
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /** Whether the user has subordinates is loaded at start (a region leader has), and cleared by log-out. */
    @Test
    fun leaderRightsLoadedAtStart() {
        signIn("zhangwei")
        startMain()
        // Leader rights arrive after start, so they are polled for; toLogin then clears them
        // synchronously, which the immediate assertFalse relies on.
        waitFor { CrmUserManager.isLeader() }
        CrmUserManager.toLogin()
        assertFalse(CrmUserManager.isLeader())
    }
}
