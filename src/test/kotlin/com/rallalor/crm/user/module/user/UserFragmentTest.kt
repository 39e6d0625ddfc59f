/*
 * Opens the main screen for a seeded user, switches to the Me tab and checks the header name, then
 * the merchant count and this month's commission once they load. It then taps settings and expects
 * the settings screen to start. The tab's fragment is found by the bottom-nav enum name, which
 * serves as its tag.
 */
package com.rallalor.crm.user.module.user

import android.widget.TextView
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.resource.view.PriceTextView
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.module.settings.SettingsActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Me tab shows the user, this month's commission and the commission merchant count, and leads on. */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun meTabShowsUserCountsAndOpensSettings() {
        awaitRouter()
        signOut()
        signIn("chenjing")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.navUser).performClick()
        // Tapping the tab puts up the fragment tagged with USER's name, and requireView throws if
        // that fragment has no view yet.
        val me = main.supportFragmentManager.findFragmentByTag(MainBottomNavEnum.USER.name)!!.requireView()

        // The line is the display name, a space, then the username.
        assertEquals("陈静 chenjing", me.findViewById<TextView>(R.id.tvName).text.toString())
        // The count comes from the server, so it is polled; the seeded user has three commission
        // merchants.
        waitFor { me.findViewById<TextView>(R.id.tvMerchantNum).text.toString() == "3家商户" }
        // the server's sum has two decimals; a failed request shows "0"
        waitFor { me.findViewById<PriceTextView>(R.id.tvPrice).text?.matches(Regex("\\d+\\.\\d{2}")) == true }

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        me.findViewById<android.view.View>(R.id.tvSettings).performClick()
        // The start is read from the main activity's shadow because the fragment starts settings
        // through that activity.
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
