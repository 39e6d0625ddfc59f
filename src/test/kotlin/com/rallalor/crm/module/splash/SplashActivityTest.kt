/*
 * Runs SplashActivity from a signed-out state and checks where it leads after the privacy dialog,
 * which is found by its agree or reject button. Recorded starts are cleared right after the splash
 * is built, so nextStarted sees only what the dialog choice causes. Agreeing leads to
 * LoginActivity when signed out and to MainActivity when signed in. The agreement is kept, so a
 * second splash in the same test shows no dialog. Rejecting finishes the splash and starts
 * nothing.
 */
package com.rallalor.crm.module.splash

import com.rallalor.base.manager.user.UserManager
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.dialogWith
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start, the privacy agreement on first start, then login or main by login state. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        signOut()
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Consumes one recorded start and returns its class name, or null when none is pending or it
     * has no component.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun firstStartAgreeLeadsToLoginAndIsNotAskedAgain() {
        startSplash()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        dialogWith(R.id.btnAgree)!!.findViewById<android.view.View>(R.id.btnAgree).performClick()
        // The class is asserted as soon as any start appears, so a wrong target fails at once
        // instead of timing out.
        waitFor { nextStarted()?.also { assertEquals(LoginActivity::class.java.name, it) } != null }

        // The agreement was stored, so this second splash shows no dialog and moves on by itself.
        startSplash()
        assertNull(dialogWith(R.id.btnAgree))
        waitFor { nextStarted() != null }
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = startSplash()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        dialogWith(R.id.btnReject)!!.findViewById<android.view.View>(R.id.btnReject).performClick()
        // Advancing two seconds of main-looper time lets delayed work after the rejection run
        // before finishing and starts are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun signedInUserGoesToMain() {
        signIn("lina")
        startSplash()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        dialogWith(R.id.btnAgree)!!.findViewById<android.view.View>(R.id.btnAgree).performClick()
        waitFor { nextStarted()?.also { assertEquals(MainActivity::class.java.name, it) } != null }
        // Agreeing to the dialog must leave the existing login in place.
        assertTrue(UserManager.isLogin())
    }
}
