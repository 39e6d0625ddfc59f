/*
 * Checks password login. With the protocol unticked, tapping login shows the agreement dialog, and
 * agreeing carries the login through to the main screen for the entered user. An empty password
 * keeps login disabled, and a wrong one gives an error toast with no session and no new screen.
 * Each test starts signed out with the start queue cleared, and builds a fresh login screen
 * through enter().
 */
package com.rallalor.crm.user.module.login

import android.view.View
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.R
import com.rallalor.crm.user.dialogWith
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in with account and password. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        signOut()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * Takes the next queued start from the application and returns its class name, or null when
     * nothing was started; each call consumes one entry.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Builds the login screen and fills both fields without tapping login, so a test can first
     * check the button state or tick the protocol box.
     */
    private fun enter(account: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.etUsername).setText(account)
        login.findViewById<android.widget.EditText>(R.id.etPassword).setText(password)
        return login
    }

    @Test
    fun loginAfterAgreeingOpensMainWithTheUser() {
        val login = enter("lina", "Crm12345")
        login.findViewById<View>(R.id.tvLogin).performClick()
        // The box was never ticked, so the tap brings up the agreement dialog instead of logging
        // in, and agreeing lets the login go on.
        dialogWith(R.id.btnAgree)!!.findViewById<View>(R.id.btnAgree).performClick()
        // The condition holds once any start is queued, and the assertion inside requires that
        // start to be the main screen.
        waitFor { nextStarted()?.also { assertEquals(MainActivity::class.java.name, it) } != null }
        assertEquals("lina", CrmUserManager.getUserInfo().username)
        assertEquals(true, CrmUserManager.isLogin())
    }

    @Test
    fun emptyFieldDisablesLoginAndWrongPasswordIsRefused() {
        val login = enter("lina", "")
        // An empty password alone is enough to disable the button.
        assertFalse(login.findViewById<View>(R.id.tvLogin).isEnabled)

        login.findViewById<android.widget.EditText>(R.id.etPassword).setText("Wrong123")
        // With the box ticked, no agreement dialog comes between the tap and the login request.
        login.findViewById<android.widget.CheckBox>(R.id.cbProtocol).isChecked = true
        login.findViewById<View>(R.id.tvLogin).performClick()
        waitFor { toastText() == "账号或密码错误" }
        assertFalse(CrmUserManager.isLogin())
        // Null means nothing was started, so a refused login leaves the user on this screen.
        assertNull(nextStarted())
    }
}
