/*
 * Replaces the process-wide uncaught-exception handler: it logs the crash, flushes the log, then
 * hands the crash on to the earlier handler.
 */
package com.rallalor.base.manager

import android.content.Context
import com.rallalor.base.utils.log.LogUtil

/**
 * 崩溃记录（本地）：未捕获的异常写入日志并落盘，再交给原有的处理器
 */
object BugLyManager {

    private const val TAG = "BugLyManager"

    fun init(context: Context, appId: String) {
        // Read before replacing; if no handler was set, the crash is only logged.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            LogUtil.e(TAG, "crash in ${thread.name}, appId: $appId", throwable)
            LogUtil.flushLog()
            previous?.uncaughtException(thread, throwable)
        }
        LogUtil.i(TAG, "init ${context.packageName}, appId: $appId")
    }
}
