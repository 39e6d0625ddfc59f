/*
 * Calls the user API through the app's DI-built Retrofit client against the stub server. It then
 * opens the request-log kit's page and reads the URL text of the first two rows. The first test
 * expects the single request's URL with its method. The second makes 92 requests and expects the
 * last two on top, so the page must still show the newest entries after many have been logged.
 */
package com.rallalor.debugtool

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.DoKit
import com.rallalor.common.network.DINetworkModule
import com.rallalor.crm.management.row
import com.rallalor.crm.user.common.di.DIUserNetServiceModule
import com.rallalor.debugtool.dokit.AppRequestLogKit
import com.rallalor.debugtool.network.NetworkInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests made through the app's Retrofit client show in the request-log page. */
@RunWith(RobolectricTestRunner::class)
class RequestLogTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * lazy, so the client is built at its first use inside a test body, after the rule's before()
     * has run.
     */
    private val api by lazy { DIUserNetServiceModule().provideMainApiService(DINetworkModule().provideMainRetrofit()) }

    /** The first two rows the request-log kit's page shows, newest first. */
    private fun openLog(): List<String> {
        awaitRouter()
        DoKit.getCustomKits().filterIsInstance<AppRequestLogKit>().single().onClickWithReturn(hostActivity())
        val list = startNext(NetworkInfoActivity::class.java).findViewById<RecyclerView>(R.id.rcyNetworkInfo)
        return (0 until 2).map { list.row(it).findViewById<TextView>(R.id.tvUrl).text.toString() }
    }

    @Test
    fun requestShowsInLog() {
        runBlocking { api.getPrivacyAgreement() }

        // The row text is the full request URL on the stub's port 18080, followed by the method in
        // parentheses.
        assertEquals("http://127.0.0.1:18080/app-api/c/app/agreement/privacy (GET)", openLog().first())
    }

    @Test
    fun fullLogStillShowsLatestRequests() {
        runBlocking {
            // The 90 identical calls come before the two distinct ones, so the assertion fails if
            // older entries push the newest off the top.
            repeat(90) { api.getPrivacyAgreement() }
            api.getUserAgreement()
            api.getUserCancellationAgreement()
        }

        assertEquals(
            listOf("userCancellation", "userService"),
            openLog().take(2).map { it.substringAfterLast('/').substringBefore(' ') }
        )
    }
}
