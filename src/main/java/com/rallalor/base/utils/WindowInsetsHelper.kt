/*
 * Reads navigation-bar, status-bar and keyboard inset sizes for a View, falling back to system
 * dimension resources when live insets are missing or zero. The set and listener methods each
 * install a listener through ViewCompat.setOnApplyWindowInsetsListener, which keeps only one
 * listener per view, so calling two of them on the same view leaves only the last one active.
 * Every listener hands the insets back unchanged, so child views still receive them. statusBarsTop
 * is a process-wide cache that getStatusBarHeight reads but never fills.
 */
package com.rallalor.base.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window Insets 工具类
 * 统一管理底部导航条高度、状态栏等获取逻辑
 */
object WindowInsetsHelper {

    /**
     * 缓存的状态栏高度（像素），只接受大于0的值
     */
    var statusBarsTop = 0
        set(value) {
            // Zero or negative values are ignored, so once a height is stored it cannot be
            // cleared; assigning 0 after 72 keeps 72.
            if (value > 0) {
                field = value
            }
        }

    /**
     * 获取底部导航条高度（兼容方式）
     * @param view 需要获取导航栏高度的View，用于获取WindowInsets和Resources
     * @return 导航栏高度（像素）
     */
    fun getNavigationBarHeight(view: View): Int {
        // 方式1：通过 WindowInsetsCompat 获取
        val insets = ViewCompat.getRootWindowInsets(view)
        val navInsets = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())
        val navHeight = navInsets?.bottom ?: 0
        // Root insets are null before the view is attached, and that also gives 0 here, so either
        // case falls through to the resource lookup.
        if (navHeight > 0) {
            return navHeight
        }
        // 方式2：通过系统 Resources 获取
        val margin = getNavigationBarHeightFromResources(view.context)
        return margin
    }

    /**
     * 异步获取底部导航条高度（View 未附加到窗口时等待首次布局）
     */
    fun getNavigationBarHeightAsync(
        view: View, callback: (margin: Int) -> Unit
    ) {
        // An attached view answers at once, so in that case the callback runs before this method
        // returns.
        if (view.isAttachedToWindow) {
            callback(getNavigationBarHeight(view))
            return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the callback fires only once, on the first
                // layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val margin = getNavigationBarHeight(view)
                callback(margin)
            }
        })
    }

    /**
     * 从系统资源获取底部导航条高度
     * @param context 上下文，用于获取Resources
     * @return 导航栏高度（像素），如果无法获取则返回0
     */
    private fun getNavigationBarHeightFromResources(context: Context): Int {
        // Any exception during the lookup produces 0 instead of propagating.
        return try {
            val resources = context.resources
            val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource name is not defined.
            if (navigationBarHeightId > 0) {
                resources.getDimensionPixelSize(navigationBarHeightId)
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 通过 WindowInsets 监听获取底部导航条高度
     * @param view 用于设置监听器的View
     * @param callback 回调函数，当高度变化时调用
     */
    fun getNavigationBarHeightWithListener(view: View, callback: (height: Int) -> Unit) {
        // Unlike the one-time reading below, this listener passes every dispatched value to the
        // callback, including 0.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onNavigationBarInsets(callback, v, insets)
        }
        // 初始触发
        ViewCompat.getRootWindowInsets(view)?.let { insets ->
            val height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // A zero initial reading is skipped, so the first reported value may only arrive with
            // a later inset dispatch.
            if (height > 0) {
                callback(height)
            }
        }
    }

    /**
     * 设置状态栏padding
     * 根据Fragment的view方式, view 可传view or binding.root
     */
    fun setStatusBarPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onStatusBarInsetsPadding(v, insets)
        }
    }

    /**
     * 按系统栏 Insets 设置四周 Padding
     */
    fun setSystemBarsPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onSystemBarsInsetsPadding(v, insets)
        }
    }

    /**
     * Reports the keyboard's bottom inset on every dispatch; the value is 0 while the keyboard is
     * hidden.
     */
    fun setImeInsets(view: View, callback: (height: Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onImeInsets(callback, v, insets)
        }
    }

    /**
     * 获取状态栏高度
     * @param view 需要获取状态栏高度的View，用于获取WindowInsets
     * @return 状态栏高度（像素）
     */
    fun getStatusBarHeight(view: View): Int {

        // A cached positive value takes priority over the live insets.
        if (statusBarsTop > 0) {
            return statusBarsTop
        }

        val insets = ViewCompat.getRootWindowInsets(view)
        // This local val shadows the property, so the value found here is returned but not cached.
        val statusBarsTop = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        if (statusBarsTop > 0) {
            return statusBarsTop
        }

        return getStatusBarHeightFromResources()
    }

    /**
     * 判断是否有底部导航栏
     * 通过系统资源检查
     * @param context 上下文
     * @return true 表示有导航栏，false 表示无导航栏
     */
    fun hasNavigationBar(context: Context): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // Returns false when the system does not define this flag.
        return if (id > 0) {
            resources.getBoolean(id)
        } else {
            false
        }
    }

    /**
     * 从系统资源获取状态栏高度
     * @return 状态栏高度（像素）
     */
    fun getStatusBarHeightFromResources(): Int {
        val res = Resources.getSystem()
        val statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android")
        // This path has no id check or try, so a missing resource makes getDimensionPixelSize
        // throw instead of returning 0.
        return res.getDimensionPixelSize(statusBarHeightId)
    }

    /**
     * 导航栏 Insets 变化时回调底部高度
     */
    private fun onNavigationBarInsets(callback: (height: Int) -> Unit, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        callback(height)
        // The insets are returned unconsumed so that dispatch continues to child views.
        return insets
    }

    /**
     * 在键盘弹出时回调
     */
    private fun onImeInsets(callback: (height: Int) -> Unit, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        callback(height)
        return insets
    }

    private fun onStatusBarInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Only the top padding changes, and it is set rather than added, so repeated dispatches do
        // not stack; for example, top 63 stays 63.
        v.setPadding(v.paddingLeft, height, v.paddingRight, v.paddingBottom)
        return insets
    }

    private fun onSystemBarsInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // All four sides are replaced by the system-bar insets, which discards any padding set
        // earlier.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }
}
