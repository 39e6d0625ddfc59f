/*
 * Walks the password change from settings. A wrong old password is refused with a toast. The
 * correct one changes the password, ends the session and opens login. Signing in again with the
 * new password then shows the server kept the change.
 */
package com.rallalor.crm.user.module.changepassword

import android.view.View
import android.widget.EditText
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.module.settings.SettingsActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Change the password from settings; a wrong old password is refused, success signs out. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @get:Rule val server = StubServerRule()

    /**
     * Writes new into both the new and confirm fields, so an attempt never fails on a mismatch and
     * only the old password decides the outcome.
     */
    private fun ChangePasswordActivity.submit(old: String, new: String) {
        findViewById<EditText>(R.id.etOldPassword).setText(old)
        findViewById<EditText>(R.id.etNewPassword).setText(new)
        findViewById<EditText>(R.id.etConfirmPassword).setText(new)
        findViewById<View>(R.id.btnConfirm).performClick()
    }

    @Test
    fun wrongOldPasswordRefusedThenChangeSignsOut() {
        awaitRouter()
        signOut()
        signIn("zhaomin")
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .findViewById<View>(R.id.tvModifyText).performClick()
        val screen = startNext(ChangePasswordActivity::class.java)

        screen.submit("Wrong1234", "Newpass123")
        // The refusal comes from the server's reply, so the toast is polled rather than read at
        // once.
        waitFor { toastText() == "原密码错误" }

        Thread.sleep(900)   // past the click guard and the toast interval
        screen.submit("Crm12345", "Newpass123")
        // Success shows up as the session ending, not as a toast.
        waitFor { !CrmUserManager.isLogin() }
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // This sign-in can only succeed if the change reached the server.
        signIn("zhaomin", "Newpass123")
        assertTrue(CrmUserManager.isLogin())
    }
}
