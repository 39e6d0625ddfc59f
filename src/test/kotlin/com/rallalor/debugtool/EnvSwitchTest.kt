/*
 * Drives the debug kit's environment dialog: it picks the second radio button and presses save.
 * The first test checks three things: the save ends the process with status 0, debug_base_url then
 * holds the second configured base URL, and a freshly built RetrofitFactory uses it. The second
 * test checks that DebugToolUtil reports the first configured URL when nothing has been chosen.
 * Both tests wait for TheRouter first.
 */
package com.rallalor.debugtool

import android.view.View
import android.widget.RadioGroup
import com.didichuxing.doraemonkit.DoKit
import com.rallalor.base.utils.SpUtils
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.debugtool.dokit.AppDebugKit
import com.rallalor.debugtool.network.DebugToolUtil
import com.rallalor.network.RetrofitFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** The debug kit's environment switch stores the chosen base URL, which requests then use. */
@RunWith(RobolectricTestRunner::class)
class EnvSwitchTest {

    /**
     * Carries the exit status out of checkExit, so the click unwinds as an exception instead of
     * ending the test JVM.
     */
    private class Exit(val status: Int) : SecurityException()

    /** Clicks [view], stopping the System.exit the click makes; returns its status. */
    private fun clickUntilExit(view: View): Int? {
        System.setSecurityManager(object : SecurityManager() {
            // An empty checkPermission lets every other permission check pass, so exiting is the
            // only thing refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            view.performClick()
            // A null result means the click returned without trying to exit.
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            // Removed in finally, so later tests run without it even when the click throws
            // something other than Exit.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun savedEnvironmentIsWhatRequestsUse() {
        awaitRouter()
        // single() fails unless DoKit holds exactly one AppDebugKit. The dialog it opens is the
        // one read next.
        DoKit.getCustomKits().filterIsInstance<AppDebugKit>().single().onClickWithReturn(hostActivity())
        val dialog = ShadowDialog.getLatestDialog()
        // Index 1 must match elementAt(1) of getBaseUrls' values below, so the radio buttons have
        // to follow that map's order.
        dialog.findViewById<RadioGroup>(R.id.rgEnv).getChildAt(1).performClick()

        assertEquals(0, clickUntilExit(dialog.findViewById(R.id.btnSave)))
        val chosen = CommonServiceImpl.getBaseUrls().values.elementAt(1)
        assertEquals(chosen, SpUtils.getData("debug_base_url", ""))
        // The restarted process builds its Retrofit client afresh.
        assertEquals(chosen, RetrofitFactory().retrofit.baseUrl().toString())
    }

    @Test
    fun currentEnvironmentDefaultsToFirstConfigured() {
        awaitRouter()
        assertEquals(CommonServiceImpl.getBaseUrls().values.first(), DebugToolUtil.getBaseUrl())
    }
}
