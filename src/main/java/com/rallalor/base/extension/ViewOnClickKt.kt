package com.rallalor.base.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Checkable
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

/**
 * view 扩展方法，设置 View 的点击、长按等事件
 * @receiver T
 * @param block Function1<T, Unit> 点击事件块函数
 */
fun <T : View> T.click(block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener { block(it as T) }
}


/**
 * 设置 View 长按事件点击处理，返回 Boolean
 * @receiver View
 * @param action Function1<View, Boolean>
 */
fun View.longClick(action: (view: View) -> Boolean) =
    setOnLongClickListener { action(it) }


/**
 * view 方法扩展，实现重复点击功能
 * @receiver View
 * @param repeatCount Int  点击次数
 * @param delayMillis Long 两次点击的间距时间
 * @param onRepeatComplete Function0<Unit> 完成用户连续点击后回调
 */
fun View.multipleClickWithRepeatCount(
    repeatCount: Int = 5,
    delayMillis: Long = 300,
    onRepeatComplete: () -> Unit
) {
    val handler = Handler(Looper.getMainLooper())
    var clickCount = 0

    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // A click within delayMillis of the last one extends the streak; e.g. with the defaults 5
        // and 300, five clicks each under 300 ms apart are needed.
        if (currentTime - (lastClickTime) < delayMillis) {
            clickCount++
        } else {
            clickCount = 1
        }
        lastClickTime = currentTime

        if (clickCount >= repeatCount) {
            // 当点击次数达到次数时，执行相应的操作
            handler.removeCallbacksAndMessages(null)
            onRepeatComplete()
            // 重置点击计数
            clickCount = 0
        } else {
            // 超时后重置点击计数
            handler.removeCallbacksAndMessages(null)
            // Each click cancels the pending reset, so the count drops to 0 only after delayMillis
            // passes with no click.
            handler.postDelayed({
                clickCount = 0
            }, delayMillis)
        }
    }
}


/**
 * Kept in a view tag, so singleClick, singleClickCheckLogin and multipleClickWithRepeatCount on
 * one view share it; unset reads as 0, so the first click always passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0


/**
 * 点击事件放在 view 范围所有 view 的扩展方法，各个不同 view 都可以调用，避免快速点击，默认间隔时间为 800 ms
 * @receiver View
 * @param time Long
 * @param block Function1<T, Unit>
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTime
            // Checkable views are never throttled; their click time is still recorded.
            if (currentTime - lastTime > time || this@singleClick is Checkable) {
                lastClickTime = currentTime
                block(this@singleClick)
            }
        }
    })
}


/**
 * 点击事件+登录拦截
 * 未登录时进入登录页面
 * @receiver View
 * @param time Long
 * @param block Function1<T, Unit>
 */
fun <T : View> T.singleClickCheckLogin(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTime
            if (currentTime - lastTime > time || this@singleClickCheckLogin is Checkable) {
                // Time is recorded before the login check, so a redirect to login also starts the
                // interval.
                lastClickTime = currentTime
                if (UserManager.isLogin()) {
                    block(this@singleClickCheckLogin)
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(this@singleClickCheckLogin.context)
                }
            }
        }
    })
}
