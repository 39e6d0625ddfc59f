/*
 * Shows a centered toast with a custom layout, keeping one Toast in the object. Blank messages are
 * dropped, and so are calls within MIN_SHOW_INTERVAL of the last shown toast. The previous toast
 * is cancelled before a new one is built.
 */
package com.rallalor.base.widget.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.rallalor.base.BaseApplication
import com.rallalor.base.R

object CustomToast {

    private var toast: Toast? = null

    private var lastShowTime = 0L
    private const val MIN_SHOW_INTERVAL = 500L

    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isEmpty() || message.isBlank()) return

        val currentTime = System.currentTimeMillis()
        // Example: a toast shown at 10000 ms blocks calls until 10500, so a call at 10400 is
        // dropped even with a different message.
        if (currentTime - lastShowTime < MIN_SHOW_INTERVAL) {
            return
        }
        // Only accepted calls move the timestamp, so dropped calls don't extend the wait.
        lastShowTime = currentTime // 更新最后显示时间

        toast?.cancel() // 取消当前已显示的Toast

        // 使用应用级 Context，Application 级别 Context 生命周期长
        val context = BaseApplication.context.applicationContext

        // 加载自定义布局
        val view = LayoutInflater.from(context).inflate(R.layout.custom_business_toast, null)
        val messageView = view.findViewById<TextView>(R.id.tv_message)

        // 设置消息内容
        messageView.text = message

        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 使用应用级 Context
        toast = Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            this.duration = duration
            this.view = view
        }

        toast?.show()
    }
}
