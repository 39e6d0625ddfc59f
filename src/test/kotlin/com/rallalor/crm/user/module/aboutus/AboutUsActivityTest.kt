/*
 * Opens the about screen as lina and checks that each agreement row starts the web page on its own
 * URL, built from the server's address and the agreement type. Before each click the queue of
 * started activities is cleared, so the activity waited for and taken is the one that row started.
 * The loop also checks that the page's script bridge hands out the signed-in user's token on that
 * URL and withholds it once the page moves to another host.
 */
package com.rallalor.crm.user.module.aboutus

import android.view.View
import com.rallalor.common.web.WebActivity
import com.rallalor.crm.common.config.AppJsInterface
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import com.rallalor.debugtool.systemWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** About us shows the app's version and opens each agreement the server names in the web page. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun agreementsOpenInTheWebPage() {
        awaitRouter()
        signOut()
        signIn("lina")
        (RuntimeEnvironment.getApplication() as com.rallalor.crm.CRMApplication).initAfterPrivacyAgreement()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("V1.0.0", about.findViewById<android.widget.TextView>(R.id.tvVersion).text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((row, type) in listOf(R.id.llPrivacyPolicy to "privacy", R.id.llUserAgreement to "userService",
                R.id.llUserCancellationAgreement to "userCancellation")) {
            app.clearNextStartedActivities()
            about.findViewById<View>(row).performClick()
            waitFor { app.peekNextStartedActivity() != null }
            val page = startNext(WebActivity::class.java)
            // Robolectric's WebView shadow records the URL last passed to loadUrl.
            assertEquals("http://127.0.0.1:18080/h5/agreement/$type", shadowOf(page.systemWebView).lastLoadedUrl)
            // the page's script gets the user's token only while it is on the server's own host
            val bridge = AppJsInterface()
            assertEquals(CrmUserManager.getUserInfo().tokenModel!!.accessToken, bridge.getToken())
            // Loading a page on another host is enough for the same bridge to stop giving the
            // token.
            page.webView.loadUrl("http://example.com/")
            assertNull(bridge.getToken())
        }
    }
}
