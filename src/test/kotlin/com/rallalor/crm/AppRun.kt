// AppRun: starts the app under Robolectric as a launcher does (the manifest's Application class and its
// MAIN/LAUNCHER activity) against the back-end stand-in, follows the activities it starts and writes
// each screen, and each dialog shown on top, to <build dir>/app-run/NN-<Name>.png and NN-<Name>.txt
// (the visible texts in tree order, one per line). Not part of the normal test run; run it with
//   mvn -B test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
// Options: -Dcrm.run.steps=N (screens to write, default 6), -Dcrm.run.agree=false (stop at the
// privacy agreement instead of agreeing), -Dcrm.run.activity=<class> (start there, not the launcher),
// -Dcrm.run.user=<seed user> (signed in first, as the login screen would).
package com.rallalor.crm

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.rallalor.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.Socket
import java.time.Duration

/**
 * NATIVE graphics makes draw() produce real pixels. The qualifiers fix the screen at 360 x 720 dp
 * at xhdpi (density 2), which is 720 x 1440 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppRun {
    /**
     * A value that is not a number throws when the class is constructed.
     */
    private val steps = System.getProperty("crm.run.steps", "6").toInt()
    /**
     * Any value other than "true" (case ignored) turns agreeing off.
     */
    private val agree = System.getProperty("crm.run.agree", "true").toBoolean()
    // test-classes/, where robolectric.properties is, lies in the build directory
    private val out = File(File(javaClass.classLoader!!.getResource("robolectric.properties")!!.toURI()).parentFile.parentFile, "app-run")
    /**
     * Dialogs already written, DialogX and framework ones alike; Set.add returning false is what
     * marks a dialog as written before.
     */
    private val seen = mutableSetOf<Any>()
    /**
     * Counts written screens; it numbers the files and stops both loops at steps.
     */
    private var shots = 0

    @Test
    fun run() {
        val port = StubServer.DEFAULT_PORT
        // If something already accepts connections on the port, that server is used and left
        // running (server is null). Otherwise one is started here and stopped in finally.
        val server = if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) null else StubServer.start(port)
        try {
            follow()
        } finally {
            server?.stop()
        }
    }

    private fun follow() {
        // Removes the previous run's files so numbering starts fresh.
        out.deleteRecursively()
        out.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("crm.run.user")?.let { signIn(it) }
        // getLaunchIntentForPackage may return null; the loop condition then ends the run at once.
        var intent = System.getProperty("crm.run.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        // An intent without a component opens a system screen (app settings), not one of this app.
        while (intent?.component != null && shots < steps) {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
            // setup() takes the activity through create, start, resume and making it visible.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(500)
            // The activity alone: dialogs that live in its decor view are hidden while it is drawn.
            val overlays = BaseDialog.getRunningDialogList().mapNotNull { it.dialogView }.filter { it.isShown }
            // Overlays are made invisible only for this one shot and are restored right after.
            overlays.forEach { it.visibility = View.INVISIBLE }
            shoot(type.simpleName, activity.window.decorView, activity.window.decorView)
            overlays.forEach { it.visibility = View.VISIBLE }
            // Writes this activity's new dialogs one at a time until none is left or steps is
            // reached.
            while (shots < steps) {
                val (name, view) = nextDialog() ?: break
                // DialogX dialogs are drawn over the activity; a framework Dialog has its own window.
                shoot("${type.simpleName}-$name", if (view.rootView == activity.window.decorView) view.rootView else view, view)
                // Only a dialog holding btnAgree is acted on. For any other, continue goes on to
                // the next unseen dialog.
                val agreeButton = view.findViewById<View>(com.rallalor.crm.user.R.id.btnAgree) ?: continue
                // With agreeing off, return ends the whole run, not just this activity.
                if (!agree) return
                agreeButton.performClick()
                settle(500)
            }
            // Gives the activity 3 s of looper time to start the next one, then the oldest started
            // intent not yet taken is followed.
            settle(3000)
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /** The next dialog shown and not yet written: its name and its view. */
    private fun nextDialog(): Pair<String, View>? {
        // seen.add in the predicate both skips dialogs already written and marks the chosen one.
        // firstOrNull stops at the first match, so only that dialog is added.
        BaseDialog.getRunningDialogList().firstOrNull { it.isShow && it.dialogView != null && seen.add(it) }?.let {
            // For a CustomDialog, the name comes from the class of its private onBindView object,
            // read by reflection. If that field is null, the dialog's own class is used.
            val content = (it as? CustomDialog)?.let { d -> CustomDialog::class.java.getDeclaredField("onBindView").apply { isAccessible = true }.get(d) }
            // Anonymous classes have an empty simpleName, so those files are named "Dialog".
            return (content ?: it).javaClass.simpleName.ifEmpty { "Dialog" } to it.dialogView
        }
        // Only the latest framework dialog is looked at; an earlier one still showing behind it is
        // not written.
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && seen.add(it) } ?: return null
        return dialog.javaClass.simpleName to dialog.window!!.decorView
    }

    private fun shoot(name: String, drawn: View, textsOf: View) {
        // shots is incremented first, so files start at 01: the third shot of MainActivity is
        // "03-MainActivity".
        val file = "%02d-%s".format(++shots, name)
        // coerceAtLeast(1) keeps createBitmap from receiving zero for a view that has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(drawn.width.coerceAtLeast(1), drawn.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawn.draw(Canvas(bitmap))
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One text per line, each ending in a newline; a screen without texts gives an empty file.
        File(out, "$file.txt").writeText(texts(textsOf).joinToString("") { "$it\n" })
        println("[app-run] $file")
    }

    /** Texts of the shown TextViews (a hint where the text is empty), in tree order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // An empty text falls back to the hint. Blank results are dropped, so a view adds at most
        // one line.
        view is TextView -> listOfNotNull(view.text.toString().ifEmpty { view.hint?.toString() ?: "" }.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets ms of main-looper time pass in steps, with real time for background work to post back. */
    private fun settle(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
