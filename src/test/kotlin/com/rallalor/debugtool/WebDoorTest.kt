/*
 * Hands a URL to the web-door callback DoKit was built with, starts the activity that the
 * resulting navigation asked for, and checks that WebActivity's inner system WebView last loaded
 * exactly that URL.
 */
package com.rallalor.debugtool

import com.didichuxing.doraemonkit.DoKit
import com.rallalor.common.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A URL typed into DoKit's web door opens in the app's web page. */
@RunWith(RobolectricTestRunner::class)
class WebDoorTest {

    @Test
    fun enteredUrlOpensInWebPage() {
        awaitRouter()
        val url = "http://127.0.0.1:18080/h5"
        DoKit.getWebDoorCallback().overrideUrlLoading(hostActivity(), url)

        val page = startNext(WebActivity::class.java)
        assertEquals(url, shadowOf(page.systemWebView).lastLoadedUrl)
    }
}
