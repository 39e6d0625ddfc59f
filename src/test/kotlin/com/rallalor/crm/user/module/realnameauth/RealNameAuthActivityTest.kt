/*
 * Runs real-name authentication for an unverified seeded user. Settings shows the unverified
 * label, and submitting without an ID photo is refused. An ID photo is then picked and the
 * submission confirmed through two dialogs in turn. The screen finishes once the server accepts,
 * after which the user manager reports the user verified and the result page opens with the masked
 * name.
 */
package com.rallalor.crm.user.module.realnameauth

import android.view.View
import android.widget.TextView
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.signIn
import com.rallalor.crm.user.R
import com.rallalor.crm.user.dialogWith
import com.rallalor.crm.user.module.settings.SettingsActivity
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Real-name authentication from settings with an ID photo, then the result page. */
@RunWith(RobolectricTestRunner::class)
class RealNameAuthActivityTest {
    @get:Rule val server = StubServerRule()

    /**
     * Taps confirm on the newest dialog on the top activity that has one; it is called once for
     * each dialog in the submit sequence.
     */
    private fun confirm() = dialogWith(R.id.tvConfirm)!!.findViewById<View>(R.id.tvConfirm).performClick()

    @Test
    fun photoRequiredThenSubmitVerifiesAndShowsResult() {
        awaitRouter()
        signOut()
        signIn("wangqiang")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("未实名", settings.findViewById<TextView>(R.id.tvRealNameAuth).text.toString())
        settings.findViewById<View>(R.id.rlRealNameAuth).performClick()
        val screen = startNext(RealNameAuthActivity::class.java)

        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { toastText() == "请上传身份证照片" }

        // the picker drops a tap within 600 ms of its last one as a double tap; that one may be an
        // earlier test's, on another clock
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Runs any main-thread work due within the next second before the ID photo is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.ivIdCard).performClick()
        // Drained so the picker opened by the tap is ready before pickMedia hands back the file.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pickMedia("id-card.png")
        // The ID layout turning visible shows the picked image was taken in.
        assertTrue(screen.findViewById<View>(R.id.sfzLayout).visibility == View.VISIBLE)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so the result page is the next start read after the submission.
        app.clearNextStartedActivities()
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        confirm()   // agree to the collection of identity data
        // Draining the looper between the two taps lets the second dialog appear before confirm()
        // looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        confirm()   // 提交
        waitFor(10_000) { screen.isFinishing }
        // Verification must also be recorded in the user manager, not only shown on screen.
        assertTrue(CrmUserManager.isRealNameAuth())

        val result = startNext(RealNameAuthResultActivity::class.java)
        // The name comes back masked, keeping only its first character.
        assertEquals("王*", result.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
