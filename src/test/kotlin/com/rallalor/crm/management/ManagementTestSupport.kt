/*
 * Helpers for the management-screen tests. waitUntil is the polling loop the others build on. It
 * alternates 20 ms of main-looper time with 20 ms of real sleep, so replies that OkHttp threads
 * post to the main thread get run. dialogView and topDialogView find DialogX dialogs; awaitText,
 * findText and clickUp search and tap the view tree through seen() from ScreenSupport. startMain,
 * openClientTab and leadList bring a signed-in MainActivity to a given lead list.
 */
package com.rallalor.crm.management

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.signIn
import com.rallalor.debugtool.awaitRouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the condition holds (network replies come back from OkHttp threads). */
fun waitUntil(what: String = "condition", timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // The condition is checked after each slice of looper time and before the deadline check,
        // so a condition that turns true right at the deadline still passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Throws IllegalStateException naming what was awaited once timeoutMs has passed.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The main screen of a signed-in seed user, as the login screen leaves it. */
fun startMain(username: String): MainActivity {
    // The router must be ready and the user signed in before MainActivity is built.
    awaitRouter()
    signIn(username)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The view of the shown DialogX dialog of this test's app that matches, the last one shown. */
fun dialogView(what: String, matches: (View) -> Boolean): View {
    // The running-dialog list is static and can hold dialogs from earlier tests' applications, so
    // only dialogs owned by this test's application count. lastOrNull takes the most recent match.
    fun find() = BaseDialog.getRunningDialogList().lastOrNull {
        it.ownActivity?.application === RuntimeEnvironment.getApplication() && it.dialogView?.isShown == true && matches(it.dialogView)
    }?.dialogView
    waitUntil("dialog with $what") { find() != null }
    // find runs again after the wait, so it returns the newest match at that moment.
    return find()!!
}

/** The shown dialog that holds the view id. */
fun topDialogView(id: Int): View = dialogView("id $id") { it.findViewById<View>(id) != null }

/** Waits for a shown view with exactly this text under the view. */
fun View.awaitText(text: String): TextView {
    waitUntil("text $text") { findText(text) != null }
    // seen() scrolls the match into sight and fails if it has no room or is drawn over.
    return findText(text)!!.seen()
}

/** The shown view whose text is exactly [text], searched depth first. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    // Depth first: the first match in child order wins.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** Clicks the view, as seen on the screen, or the nearest parent that listens for clicks (a list row around its text). */
fun View.clickUp() {
    // If no ancestor has a click listener, the climb reaches a parent that is not a View and the
    // cast throws, failing the test.
    var v: View = seen()
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/** The items of a list backed by a BRVAH adapter. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.items(): List<T> = (adapter as com.chad.library.adapter4.BaseQuickAdapter<T, *>).items

/** The client tab's lead list of one source tab (0 mine, 1 subordinate, 2 collaborate) and status. */
fun MainActivity.leadList(from: Int, status: com.rallalor.crm.management.module.client.model.ClientStatus):
        com.rallalor.crm.management.module.client.MyLeadsListFragment {
    // Set inside the wait lambda and read once the wait succeeds.
    var found: com.rallalor.crm.management.module.client.MyLeadsListFragment? = null
    waitUntil("lead list $from/$status") {
        // A missing CLIENT fragment throws at once instead of being waited for.
        val client = supportFragmentManager.findFragmentByTag("CLIENT")!!
        // Two levels are searched: the MyLeadsFragment whose "from" argument matches, then its
        // child list fragment with the status. isResumed excludes list fragments that exist but
        // are not resumed.
        found = client.childFragmentManager.fragments.filterIsInstance<com.rallalor.crm.management.module.client.MyLeadsFragment>()
            .firstOrNull { it.arguments?.getInt("from") == from }?.childFragmentManager?.fragments
            ?.filterIsInstance<com.rallalor.crm.management.module.client.MyLeadsListFragment>()
            ?.firstOrNull { it.clientStatus == status && it.isResumed }
        found != null
    }
    return found!!
}

/** Opens the Client tab of the main screen. */
fun MainActivity.openClientTab(): com.rallalor.crm.management.module.client.ClientFragment {
    mBinding.bottomNavView.callOnClick(com.rallalor.crm.module.main.model.MainBottomNavEnum.CLIENT)
    // A null fragment makes the comparison false, so the wait covers both the fragment's creation
    // and its unhiding.
    waitUntil("client tab") { supportFragmentManager.findFragmentByTag("CLIENT")?.isHidden == false }
    return supportFragmentManager.findFragmentByTag("CLIENT") as com.rallalor.crm.management.module.client.ClientFragment
}
