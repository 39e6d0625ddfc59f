/*
 * Every level method prints to Logcat and then passes the same text to append, which stamps and
 * stores the line in a shared list. The list is the only shared state and is guarded by locking on
 * itself. The file write runs outside that lock on a snapshot, so other logging threads don't wait
 * on disk.
 */
package com.rallalor.base.utils.log

import android.util.Log
import com.rallalor.base.BaseApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日志工具：输出到 Logcat，同时缓存日志行，满 [MAX_BUFFER_LINES] 行或调用 [flushLog] 时追加写入
 * 应用缓存目录下的 log/app.log
 */
object LogUtil {

    private const val MAX_BUFFER_LINES = 200

    private val buffer = ArrayList<String>()

    /**
     * Used only inside the buffer lock, since SimpleDateFormat isn't thread-safe.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
        append("D", tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
        append("I", tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
        append("W", tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
        append("E", tag, msg)
    }

    fun e(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
        // The stack trace follows on new lines, so one such entry spans several lines in the file.
        append("E", tag, if (t == null) msg else msg + "\n" + Log.getStackTraceString(t))
    }

    /**
     * 把缓存的日志写入文件；写入失败时丢弃这批日志，不影响调用方
     */
    fun flushLog() {
        val lines = synchronized(buffer) {
            // This return leaves flushLog itself from inside the inline synchronized block, so an
            // empty buffer writes nothing.
            if (buffer.isEmpty()) return
            val copy = ArrayList(buffer)
            buffer.clear()
            copy
        }
        runCatching {
            val dir = File(BaseApplication.context.cacheDir, "log")
            dir.mkdirs()
            File(dir, "app.log").appendText(lines.joinToString("\n", postfix = "\n"))
        }
    }

    private fun append(level: String, tag: String, msg: String) {
        val full = synchronized(buffer) {
            // After the timestamp a line reads like "D/BaseUtils: text", where D is the level
            // letter.
            buffer.add("${timeFormat.format(Date())} $level/$tag: $msg")
            // The size is checked under the same lock as the add, so the call that brings the
            // buffer to 200 or more lines is the one that flushes it.
            buffer.size >= MAX_BUFFER_LINES
        }
        if (full) {
            flushLog()
        }
    }
}
