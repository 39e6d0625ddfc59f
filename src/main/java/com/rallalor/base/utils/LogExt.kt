/*
 * Logging helpers under one fixed tag: each one builds its message string by calling the lambda
 * and hands the text to LogUtil, which prints it and buffers it for the log file.
 */
package com.rallalor.base.utils

import com.rallalor.base.utils.log.LogUtil

private const val TAG = "BaseUtils"

/**
 * 调试日志，消息在调用时才拼接
 */
fun logd(msg: () -> String) {
    LogUtil.d(TAG, msg())
}

fun logw(msg: () -> String) {
    LogUtil.w(TAG, msg())
}

fun loge(t: Throwable?, msg: () -> String) {
    LogUtil.e(TAG, msg(), t)
}
