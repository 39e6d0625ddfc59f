/*
 * Robolectric tests of the version check against the server rule. Two of them set updateMode of
 * its "version" record to 1 to make the update forced. setUp signs lina out and back in and clears
 * the recorded activity starts, so downloadOpened sees only starts made by the test. The dialog is
 * found by its btnUpdate view. The tvLater label tells a forced update (退出) from an optional one
 * (稍后再说), and pressing update must start an ACTION_VIEW intent for the APK.
 */
package com.rallalor.crm.module.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.rallalor.crm.R
import com.rallalor.crm.signIn
import com.rallalor.crm.user.dialogWith
import com.rallalor.crm.user.module.aboutus.AboutUsActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update check on the main screen (forced update) and in About (on request); update opens the download. */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        signOut()
        signIn("lina")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * Drains the recorded starts in order and returns the data of the first ACTION_VIEW, or null
     * if there is none; any starts it passes over are consumed too.
     */
    private fun downloadOpened(): String? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun forcedUpdateStaysUntilExitAndOpensDownload() {
        // Fails the test when server.server is null; the message ties that case to another server
        // holding the port.
        checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
            .db().`object`("version").addProperty("updateMode", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { dialogWith(R.id.btnUpdate) != null }
        val dialog = dialogWith(R.id.btnUpdate)!!
        assertEquals("退出", dialog.findViewById<TextView>(R.id.tvLater).text.toString())

        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(downloadOpened()!!.endsWith("files/10/crm-app-1.0.1.apk"))
        // Checked right after the click, with no waiting, so the prompt is still open at the
        // moment the download starts.
        assertTrue(dialogWith(R.id.btnUpdate) != null)   // a forced update keeps the prompt

        dialog.findViewById<View>(R.id.tvLater).performClick()
        // In forced mode the second button exits, and pressing it finishes the main screen.
        waitFor { main.isFinishing }
    }

    @Test
    fun aboutShowsAForcedUpdateAsForced() {
        checkNotNull(server.server) { "needs its own stand-in (another one holds the port)" }
            .db().`object`("version").addProperty("updateMode", 1)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.llVersionCheck).performClick()
        waitFor { dialogWith(R.id.btnUpdate)?.findViewById<TextView>(R.id.tvLater)?.text?.toString() == "退出" }
    }

    @Test
    fun aboutChecksOnRequestAndOffersOptionalUpdate() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.llVersionCheck).performClick()
        waitFor { dialogWith(R.id.btnUpdate)?.findViewById<TextView>(R.id.tvLater)?.text?.toString() == "稍后再说" }
        dialogWith(R.id.btnUpdate)!!.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(downloadOpened()!!.endsWith("files/10/crm-app-1.0.1.apk"))
        // Runs pending main-thread work first, so the check that an optional update leaves About
        // open is not premature.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(about.isFinishing)
    }
}
