/*
 * Shows and hides the soft keyboard for a view through the system input method service; showing
 * first makes the view focusable and gives it focus, because the keyboard is only shown for the
 * view that holds input focus.
 */
package com.rallalor.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具
 */
object KeyboardUtils {

    /**
     * 隐藏 view 所在窗口的软键盘
     */
    fun hideSoftInput(view: View) {
        // The as? cast yields null instead of throwing when the service can't be had, and then
        // nothing is hidden.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 让 view 获取焦点并弹出软键盘
     */
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
