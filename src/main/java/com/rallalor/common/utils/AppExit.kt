/*
 * Handles press-back-twice-to-exit. The first press sets a flag and shows a tip, and a Handler on
 * the main thread clears the flag after two seconds. A second press before then runs exitCallback,
 * flushes the log and finishes the activity.
 */
package com.rallalor.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.annotation.CallSuper
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.common.R

object AppExit {

    private var tipShown = false

    /**
     * Any message sent to this handler resets the flag, and onBackPressed sends only the delayed
     * one.
     */
    private val exitHandler = Handler(Looper.getMainLooper()) { _: Message ->
        tipShown = false
        true
    }

    /**
     * 按两次返回键退出：首次按下时提示，2秒内再次按下则退出
     */
    @CallSuper
    fun onBackPressed(
            activity: Activity,
            tipCallback: () -> Unit = {
                Toast.makeText(activity, activity.getString(R.string.base_app_exit_one_more_press), Toast.LENGTH_SHORT).show()
            },
            exitCallback: () -> Unit = {}
    ) {
        if (!tipShown) {
            tipShown = true
            tipCallback()
            exitHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            exitCallback()
            LogUtil.flushLog()
            activity.finish()
        }
    }
}
