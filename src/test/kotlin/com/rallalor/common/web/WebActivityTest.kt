package com.rallalor.common.web

import android.os.Looper
import com.rallalor.common.R
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.view.TitleView
import com.rallalor.crm.CRMApplication
import com.rallalor.crm.common.config.AppJsInterface
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.signIn
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import com.rallalor.debugtool.systemWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** A URL with a title opens in the web page; the H5 page gets the user's token and can close it through the bridge. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @get:Rule val server = StubServerRule()

    @Test
    fun opensUrlWithTitleAndAppBackClosesIt() {
        awaitRouter()
        signIn("lina")
        (RuntimeEnvironment.getApplication() as CRMApplication).initAfterPrivacyAgreement()
        val url = "http://127.0.0.1:18080/h5/agreement/privacy"
        Navigation.to(url, title = "隐私政策")

        val page = startNext(WebActivity::class.java)
        assertEquals("隐私政策", page.findViewById<TitleView>(R.id.webTitle).title)
        assertEquals(url, shadowOf(page.systemWebView).lastLoadedUrl)

        // The H5 page calls Android.appBack() on the WebView's JS thread.
        val bridge = shadowOf(page.systemWebView).getJavascriptInterface("Android") as AppJsInterface
        var token: String? = null
        // getToken reads the page's URL on the UI thread, so the main looper runs while it waits.
        val js = thread { token = bridge.getToken(); bridge.appBack() }
        while (js.isAlive) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CrmUserManager.getUserInfo().tokenModel!!.accessToken, token)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
