/*
 * Shared helpers for the Robolectric tests: waitFor polls a condition while pumping the main
 * looper, toastText and dialogWith read what the app last showed, and signOut resets the
 * process-wide login state. Tests call signOut first, then wrap every network-driven check in
 * waitFor.
 */
package com.rallalor.crm.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.rallalor.crm.resource.CrmUserManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper until cond holds (network replies post back from OkHttp threads); a cond that throws is retried. */
fun waitFor(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each pass first advances the looper clock by 50 ms and then tests cond, so cond always
        // runs at least once, even with a zero timeout; the deadline itself is measured in
        // wall-clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // a list read while it changes may fail once; the last failure is reported at the timeout
        val met = runCatching(cond)
        if (met.getOrDefault(false)) return
        // On timeout this throws an IllegalStateException with the last failure's message, or with
        // the default text when cond only returned false.
        check(System.currentTimeMillis() < end) { met.exceptionOrNull()?.message ?: "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Text of the latest CustomToast (its custom view). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(com.rallalor.base.R.id.tv_message)?.text?.toString()

/** The view of the latest DialogX dialog shown on the top activity that holds the view id (earlier tests' dialogs stay listed). */
fun dialogWith(id: Int): View? = BaseDialog.getRunningDialogList().lastOrNull {
    // Requiring the top activity skips dialogs still listed from earlier tests' screens, and
    // lastOrNull picks the newest match.
    it.isShow && it.ownActivity === BaseDialog.getTopActivity() && it.dialogView?.findViewById<View>(id) != null
}?.dialogView

/** Clears the session an earlier test in this JVM left (the managers are process-wide objects). */
fun signOut() {
    if (CrmUserManager.isLogin() || com.rallalor.base.manager.user.UserManager.isLogin()) CrmUserManager.toLogin()
    // Any activity starts queued so far are dropped, including one the sign-out may have made, so
    // each test reads only the starts it causes.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    Thread.sleep(500)   // CustomToast drops a toast within 500 ms of the last one, maybe an earlier test's
}
