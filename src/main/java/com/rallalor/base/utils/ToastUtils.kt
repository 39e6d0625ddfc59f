package com.rallalor.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.rallalor.base.widget.toast.CustomToast

/**
 * 主线程 Handler，首次使用时创建
 */
val mainHandler by lazy { createMainHandler() }

/**
 * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
 */
fun createMainHandler(): Handler {
    return Handler(Looper.getMainLooper())
}

/**
 * 显示普通的 Toast 提示消息
 */
fun toast(@StringRes id: Int) {
    toast(getString(id))
}
/**
 * 显示普通的 Toast 提示消息
 */
fun toast(text: String) {
    toast(text, Toast.LENGTH_SHORT)
}

/**
 * 显示普通的 Toast 提示消息
 */
fun toast(text: String, duration: Int) {
    // The duration argument is not passed on to CustomToast.showToast.
    CustomToast.showToast(text)
}

/**
 * 显示普通的 Toast 提示消息
 */
fun toast(@StringRes id: Int, duration: Int) {
    CustomToast.showToast(getString(id))
}
