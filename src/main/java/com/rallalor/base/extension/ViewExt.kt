/*
 * Visibility helpers that only set View.visibility: show and hide do exactly what visible and gone
 * do. INVISIBLE keeps the view's layout space, while GONE removes it, so neighbours can shift.
 * setPaddingTop keeps the other three sides.
 */
package com.rallalor.base.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 同 visible()
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 同 gone()
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.showIf(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 只改顶部 padding，其余三边不变
 */
fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/**
 * 读取 lastClickTime（与 singleClick 共用同一个 tag）
 */
fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}
