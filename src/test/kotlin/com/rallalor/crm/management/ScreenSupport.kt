/*
 * Screen-reading helpers that fail the way a user would notice. seen() scrolls a view into sight
 * and asserts that it has visible area and that nothing is painted over its centre. row() applies
 * it to a RecyclerView position, and rows() turns each row into a "|"-joined string of
 * visibleTexts. drawnAt and name support seen's check and its messages. spaceToasts and dialogWith
 * deal with toasts and dialogs left over from earlier tests.
 */
package com.rallalor.crm.management

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/**
 * Each row's visible texts joined by "|", every row scrolled to and read as the screen lays it out; none
 * while the list is hidden (a screen's loading state).
 */
fun RecyclerView.rows(): List<String> {
    // Runs pending main-looper work, so data already posted to the adapter is applied before
    // counting.
    shadowOf(Looper.getMainLooper()).idle()
    if (!isShown) return emptyList()
    // the count is read on each step: a list may change while it is read
    return generateSequence(0) { it + 1 }.takeWhile { it < (adapter?.itemCount ?: 0) }
        .map { visibleTexts(row(it)).joinToString("|") }.toList()
}

/**
 * The row at the adapter position as the user sees it: the list scrolled to it (and the screen to the
 * list), failing when the laid-out screen gives it no room or draws another view over it.
 */
fun RecyclerView.row(position: Int): View {
    // scrollToPosition only requests the scroll; layout happens on the looper, hence the wait.
    scrollToPosition(position)
    // runCatching swallows the 3 s timeout, so the check below fails with the list's size in its
    // message.
    runCatching { waitUntil("row $position", 3000) { findViewHolderForAdapterPosition(position) != null } }
    val holder = findViewHolderForAdapterPosition(position)
    checkNotNull(holder) { "row $position of ${name()} is not laid out: the list is ${width} x ${height} px" }
    return holder.itemView.seen()
}

/** Scrolls the view into sight as a user would, then fails if it has no room on the screen or is drawn over. */
fun <V : View> V.seen(): V {
    // immediate=true scrolls without animation. The rect covers the whole view in its own
    // coordinates, so every scrolling parent moves to show it.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val r = Rect()
    // getGlobalVisibleRect returns false when the view is clipped away entirely.
    check(isShown && getGlobalVisibleRect(r) && !r.isEmpty) { "${name()} has no room on the screen ($width x $height px)" }
    var child: View = this
    var parent = child.parent as? ViewGroup
    // At each level, siblings after the child draw later and so on top. Only the centre of the
    // visible rect is tested: a child at index 1 of three is checked against index 2 only.
    while (parent != null) {
        for (i in parent.indexOfChild(child) + 1 until parent.childCount)
            parent.getChildAt(i).drawnAt(r.centerX(), r.centerY())?.let { error("${name()} is drawn over by ${it.name()}") }
        child = parent
        parent = parent.parent as? ViewGroup
    }
    return this
}

/** The view that draws something at the screen point, the topmost first. */
private fun View.drawnAt(x: Int, y: Int): View? {
    val r = Rect()
    // An invisible or fully transparent view, one clipped off screen, or one not covering the
    // point draws nothing there.
    if (visibility != View.VISIBLE || alpha == 0f || !getGlobalVisibleRect(r) || !r.contains(x, y)) return null
    // Children are tried last to first, because the last drawn is the topmost.
    if (this is ViewGroup) for (i in childCount - 1 downTo 0) getChildAt(i).drawnAt(x, y)?.let { return it }
    // A view counts as drawing only with a background, non-empty text or a drawable; an empty
    // container lets the search pass through it.
    return takeIf { background != null || (this is TextView && text.isNotEmpty()) || (this is ImageView && drawable != null) }
}

/**
 * Formats a view as class#entry, with "-" when the id has no resource entry, plus the quoted text
 * for a TextView, e.g. TextView#tvEdit "x".
 */
private fun View.name() = "${javaClass.simpleName}#${runCatching { resources.getResourceEntryName(id) }.getOrDefault("-")}" +
    ((this as? TextView)?.text?.let { " \"$it\"" } ?: "")

/** The visible texts under the view, in tree order. */
fun visibleTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    // Empty texts are kept as "", so rows keep their column positions when joined.
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(it.let(v::getChildAt)) }
    else -> emptyList()
}

/** CustomToast drops a toast shown within 500 ms of the last one, an earlier test's included. */
fun spaceToasts() = Thread.sleep(510)

/** The view of the newest shown DialogX dialog that holds the view id (older tests may leave theirs open). */
fun dialogWith(id: Int): View? = com.kongzue.dialogx.interfaces.BaseDialog.getRunningDialogList()
    .lastOrNull { it.isShow && it.dialogView?.findViewById<View>(id) != null }?.dialogView
