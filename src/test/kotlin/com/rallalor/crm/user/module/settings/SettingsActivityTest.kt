/*
 * Checks that settings show the signed-in user's masked phone and verified state, and that logging
 * out through the confirm dialog finishes the screen, opens login and clears both user managers.
 * Reloading the manager afterwards checks that the cleared session is also gone from what it
 * loads.
 */
package com.rallalor.crm.user.module.settings

import android.view.View
import android.widget.TextView
import com.rallalor.base.manager.user.UserManager
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.dialogWith
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings show the user; logging out clears the session and opens login. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        awaitRouter()
        signOut()
        signIn("lina")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The middle four digits of the phone are masked.
        assertEquals("138****0002", settings.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        assertEquals("已实名", settings.findViewById<TextView>(R.id.tvRealNameAuth).text.toString())

        val app = RuntimeEnvironment.getApplication()
        // Cleared so the start read after logout is the one the logout made.
        shadowOf(app).clearNextStartedActivities()
        settings.findViewById<View>(R.id.btnLogout).performClick()
        // Logout only goes ahead after the confirm dialog is accepted.
        dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { settings.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(CrmUserManager.isLogin())
        // Both managers are checked, matching signOut, which treats either one being logged in as
        // an open session.
        assertFalse(UserManager.isLogin())
        CrmUserManager.init()   // what the next start reads
        // A null username after init means the stored user was cleared, not only the in-memory
        // one.
        assertNull(CrmUserManager.getUserInfo().username)
    }
}
