/*
 * Runs the two-step password reset reached from login. Step 1 sends a code to a seeded phone and
 * checks it, refusing a wrong one first. Step 2 sets the new password, refusing a mismatched
 * confirmation first. The final sign-in shows the reset took effect. Both steps are
 * ForgotPasswordActivity instances, and the second is taken with startNext once the first
 * finishes.
 */
package com.rallalor.crm.user.module.forgotpassword

import android.view.View
import android.widget.EditText
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reset a forgotten password in two steps (a wrong code is refused); step 2 sends step 1's phone and code. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun codeCheckedThenNewPasswordLogsIn() {
        // The sent code can only be read from the rule's own server instance, so the test stops at
        // once if there is none.
        val stub = checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
        awaitRouter()
        signOut()
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .findViewById<View>(R.id.tvForgetPwd).performClick()
        val step1 = startNext(ForgotPasswordActivity::class.java)
        step1.findViewById<EditText>(R.id.etPhone).setText("13800000003")
        step1.findViewById<View>(R.id.btnGetCode).performClick()
        waitFor { stub.lastSmsCode("13800000003") != null }
        // Appending a digit makes the typed code one character longer than the sent one, so it can
        // never match; for example, 123456 becomes 1234560.
        step1.findViewById<EditText>(R.id.etVerifyCode).setText(stub.lastSmsCode("13800000003") + "0")
        step1.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { toastText() == "验证码错误或已过期" }
        Thread.sleep(900)   // past the click guard and the toast interval
        // The code is read again, and since no second code was requested it is the same one.
        step1.findViewById<EditText>(R.id.etVerifyCode).setText(stub.lastSmsCode("13800000003"))
        step1.findViewById<View>(R.id.btnConfirm).performClick()
        // Step 1 finishing means the code passed, and the next started activity is step 2.
        waitFor { step1.isFinishing }

        val step2 = startNext(ForgotPasswordActivity::class.java)
        step2.findViewById<EditText>(R.id.etPassword).setText("Newpass123")
        // The confirmation is one character short, so the two passwords differ and the mismatch
        // toast is expected.
        step2.findViewById<EditText>(R.id.etPassword2).setText("Newpass12")
        step2.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { toastText() == "两次输入的密码不一致" }

        Thread.sleep(900)   // past the click guard and the toast interval
        step2.findViewById<EditText>(R.id.etPassword2).setText("Newpass123")
        step2.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { step2.isFinishing }
        // The phone used above belongs to this account, so signing in with the new password checks
        // that the server stored it.
        signIn("wangqiang", "Newpass123")
        assertTrue(com.rallalor.crm.resource.CrmUserManager.isLogin())
    }
}
