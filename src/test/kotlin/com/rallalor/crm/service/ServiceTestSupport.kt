package com.rallalor.crm.service

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out at phone size and gives each shown row's visible texts, joined by "|". */
fun RecyclerView.texts(): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { visibleTexts(getChildAt(it)).joinToString("|") }
}

/** The visible texts under the view, in tree order. */
fun visibleTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** As pickMedia, for a short video the user picks (a file of some bytes, 5 s long). */
fun pickVideo(name: String) {
    val file = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, name)
    file.writeBytes(ByteArray(2048) { it.toByte() })
    val media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(file.absolutePath, "video/mp4").apply { duration = 5000 }
    com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}

/**
 * The picker ignores an open within 600 ms of SystemClock after the last one (taken as 0 at
 * first), and SystemClock starts near 0 in each test while that last open stays remembered:
 * sets it long past.
 */
fun pickerReady() {
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** The view of the latest shown DialogX dialog that holds the view id (dialogs of earlier tests stay listed). */
fun shownDialogWith(id: Int): View? = com.kongzue.dialogx.interfaces.BaseDialog.getRunningDialogList()
    .lastOrNull { it.isShow && it.dialogView?.findViewById<View>(id) != null }?.dialogView
