package com.rallalor.crm.arouter

import android.widget.TextView
import com.rallalor.crm.R
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.rallalor.crm.user.module.login.LoginActivity

/** When the server says the access token expired, the app refreshes it and the request still succeeds. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun expiredTokenIsRefreshedSilently() {
        val stub = checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
        awaitRouter()
        // Clears any session left by an earlier test in the same process.
        signOut()
        signIn("chenjing")
        // Kept to prove a different token replaced it.
        val before = CrmUserManager.getUserInfo().tokenModel!!.accessToken
        stub.expireAccessTokens()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening the user tab makes requests with the expired access token.
        main.findViewById<android.view.View>(R.id.navUser).performClick()
        // The tab fragment is tagged with its enum name.
        val me = main.supportFragmentManager.findFragmentByTag(MainBottomNavEnum.USER.name)!!.requireView()
        // The merchant count appears only after a successful reply, so reaching it means the
        // retried request went through.
        waitFor { me.findViewById<TextView>(R.id.tvMerchantNum).text.toString() == "3家商户" }
        assertNotEquals(before, CrmUserManager.getUserInfo().tokenModel!!.accessToken)
        assertTrue(CrmUserManager.isLogin())
    }

    /** When the refresh token is refused too (the server ended all sessions), the session is cleared and login opens. */
    @Test
    fun refusedRefreshSendsToLogin() {
        val stub = checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
        awaitRouter()
        signOut()
        signIn("chenjing")
        // Drops the server's sessions, so refreshing the token is refused as well.
        stub.reset()

        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { !CrmUserManager.isLogin() }
        // Drains every started intent until null, because LoginActivity need not be the first one
        // started.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == LoginActivity::class.java.name })
    }
}
