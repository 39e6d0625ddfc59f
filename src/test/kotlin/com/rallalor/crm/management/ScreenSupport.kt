package com.rallalor.crm.management

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out at phone size and gives each row's visible texts, joined by "|". */
fun RecyclerView.rows(): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { visibleTexts(getChildAt(it)).joinToString("|") }
}

/** The visible texts under the view, in tree order. */
fun visibleTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(it.let(v::getChildAt)) }
    else -> emptyList()
}

/** CustomToast drops a toast shown within 500 ms of the last one, an earlier test's included. */
fun spaceToasts() = Thread.sleep(510)

/** The view of the newest shown DialogX dialog that holds the view id (older tests may leave theirs open). */
fun dialogWith(id: Int): View? = com.kongzue.dialogx.interfaces.BaseDialog.getRunningDialogList()
    .lastOrNull { it.isShow && it.dialogView?.findViewById<View>(id) != null }?.dialogView
