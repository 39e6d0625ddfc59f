/*
 * Gives the debug-tool Robolectric tests a running back end, a ready router and activities to
 * drive. StubServerRule starts a StubServer on its default port unless something already accepts
 * connections there. After the test it idles the main looper while the app's OkHttp dispatcher
 * reports running calls, for at most 3 seconds, and then stops only a server it started itself.
 * awaitRouter must run before a test touches DoKit kits or routes. hostActivity and startNext
 * supply the activities the kits act on and the ones they open.
 */
package com.rallalor.debugtool

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.rallalor.common.arouter.BaseComRouterPath
import com.rallalor.common.web.WebActivity
import com.rallalor.debugtool.arouter.IDebugToolService
import com.rallalor.network.RetrofitFactory
import com.rallalor.stub.StubServer
import com.therouter.TheRouter
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.Socket

/** The back-end stand-in on the port the app's base URLs name, for one test (one already running is used). */
class StubServerRule : ExternalResource() {
    /** The stand-in this rule started (for lastSmsCode, expireAccessTokens...); null when one was already running. */
    var server: StubServer? = null
        private set
    override fun before() {
        val port = StubServer.DEFAULT_PORT
        // A connection that succeeds means a server is already listening, so server stays null and
        // after() never stops it.
        if (runCatching { Socket("127.0.0.1", port).close() }.isFailure) server = StubServer.start(port)
    }
    /** Lets the app's calls still running end inside this test, so none lands in the next test's set-up. */
    override fun after() {
        // If the client can't be reached or isn't an OkHttpClient, calls is null and the do-while
        // below makes just one pass.
        val calls = runCatching { (RetrofitFactory.instance.retrofit.callFactory() as OkHttpClient).dispatcher }.getOrNull()
        val end = System.currentTimeMillis() + 3000
        // Each pass runs the callbacks that finished calls posted to the main looper, then sleeps
        // 10 ms. For example, a call still running for 50 ms takes about five passes, and one that
        // hangs ends the loop after 3 s.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while ((calls?.runningCallsCount() ?: 0) > 0 && System.currentTimeMillis() < end)
        // A last idle runs whatever the final call posted as it ended.
        shadowOf(Looper.getMainLooper()).idle()
        // The server is stopped only after the drain, so calls still running are not cut off
        // mid-request.
        server?.stop()
    }
}

/**
 * Android creates TheRouter's manifest provider (which hands TheRouter the app context) at process
 * start, Robolectric only on first use: asks for it. TheRouter loads its route table, parsers and
 * service providers off the main thread at app start: waits for them.
 */
fun awaitRouter() {
    // The !! throws if no provider is registered under that authority. Acquiring the client makes
    // Robolectric create the provider, and close() releases only the client.
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.rallalor.crm.therouter.TheRouteContentProvider")!!.close()
    // The provider keeps the first test's Application; routes navigated without a context start on this test's.
    com.therouter.setContext(RuntimeEnvironment.getApplication())
    // Polls every 10 ms until all three are ready. After 5 s the check throws
    // IllegalStateException with the message.
    val end = System.currentTimeMillis() + 5000
    while (!(TheRouter.isRouterPath(BaseComRouterPath.WEB) && TheRouter.parserList.isNotEmpty() &&
            TheRouter.get(IDebugToolService::class.java) != null)) {
        check(System.currentTimeMillis() < end) { "TheRouter did not initialise" }
        Thread.sleep(10)
    }
}

/** A screen for the DoKit panel to sit on. */
fun hostActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** The activity the last navigation asked for, started from its intent. */
fun <T : Activity> startNext(type: Class<T>): T {
    // Idling first lets a navigation posted to the main looper reach startActivity.
    shadowOf(Looper.getMainLooper()).idle()
    // nextStartedActivity takes the intent off Robolectric's queue, so each call uses up one
    // start.
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("nothing was started")
    // An intent without a component also fails here, and the message then shows null.
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The system WebView the X5 stand-in shows, where loads and JS interfaces land. */
val WebActivity.systemWebView: android.webkit.WebView
    get() = webView.getChildAt(0) as android.webkit.WebView
