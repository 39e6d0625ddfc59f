/*
 * Follows the SMS-code login reached from the password login screen. A code is requested for a
 * seeded phone and the code the server recorded is read back. A code known to differ is refused;
 * the real code then logs in and opens the main screen. Reading the sent code needs the rule's own
 * server instance, so the test fails early when none is available.
 */
package com.rallalor.crm.user.module.codelogin

import android.view.View
import android.widget.EditText
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.R
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in with an SMS code, reached from the password login; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun wrongCodeIsRefusedAndTheSentCodeLogsIn() {
        // server.server is null when the rule has no server of its own, and lastSmsCode can only
        // be read from that instance.
        val stub = checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
        awaitRouter()
        signOut()
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .findViewById<View>(R.id.tvCodeLogin).performClick()
        val screen = startNext(CodeLoginActivity::class.java)
        screen.findViewById<android.widget.CheckBox>(R.id.cbProtocol).isChecked = true
        screen.findViewById<EditText>(R.id.etPhone).setText("13800000002")
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        waitFor { stub.lastSmsCode("13800000002") != null }
        waitFor { !screen.findViewById<View>(R.id.tvGetCode).isEnabled }   // the countdown runs
        // Read after both waits, so this is the code the screen's request produced.
        val code = stub.lastSmsCode("13800000002")!!

        Thread.sleep(600)   // CustomToast drops a toast within 500 ms of the last one
        // The wrong code is chosen so it always differs from the sent one: a sent 000000 gets
        // 111111, and any other sent code gets 000000.
        screen.findViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.tvLogin).performClick()
        waitFor { toastText() == "验证码错误或已过期" }
        assertFalse(CrmUserManager.isLogin())

        Thread.sleep(900)   // past the login button's click guard
        // Cleared here so the start checked below is the main screen's and not an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        screen.findViewById<EditText>(R.id.etCode).setText(code)
        screen.findViewById<View>(R.id.tvLogin).performClick()
        waitFor { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // The session now belongs to the account the server ties to this phone.
        assertEquals("lina", CrmUserManager.getUserInfo().username)
    }
}
