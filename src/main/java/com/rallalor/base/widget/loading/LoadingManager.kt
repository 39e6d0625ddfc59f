/*
 * Keeps one loading dialog per manager and holds it on screen for at least minShowDuration.
 * showLoading creates the dialog on first use, records lastShowTime and shows it. dismissLoading
 * closes it at once or posts a delayed close on the dialog's root view, kept in dismissRunnable.
 * showLoading and cancelLoading both remove that pending close first.
 */
package com.rallalor.base.widget.loading

import android.app.Activity
import android.content.Context
import com.rallalor.base.R

class LoadingManager(val mContext: Context) {
    private var loadingDialog: CenterLoadingView? = null

    // 记录上一次显示的时间（毫秒）
    private var lastShowTime = 0L

    // 最小显示时长（毫秒）
    private var minShowDuration = 300L

    // 缓存延迟回调 Runnable
    private var dismissRunnable: Runnable? = null

    fun cancelLoading() {
        loadingDialog?.apply {
            dismissRunnable?.let {
                getView().removeCallbacks(it)
            }
            dismissRunnable = null
            // A context that is not an Activity counts as valid.
            val isActivityValid = (mContext as? Activity)?.let { activity ->
                !activity.isFinishing && !activity.isDestroyed
            } ?: true
            val isWindowValid = window?.decorView?.isAttachedToWindow == true
            // If the window is detached, the reference is dropped so the next showLoading builds a
            // new dialog. If only the Activity is finishing, nothing is done.
            if (isActivityValid && isShowing && isWindowValid) {
                dismiss()
            } else if (!isWindowValid) {
                // 清理无效窗口的引用
                loadingDialog = null
            }
        }
    }

    fun dismissLoading() {
        (mContext as? Activity)?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                // With a finishing or destroyed Activity, the dialog is dismissed directly and the
                // minimum duration is skipped.
                loadingDialog?.dismiss()
                return
            }
        }
        val dialog = loadingDialog ?: return
        if (!dialog.isShowing) return
        val elapsed = System.currentTimeMillis() - lastShowTime
        // 取消可能存在的旧延迟任务
        dismissRunnable?.let {
            dialog.getView().removeCallbacks(it)
        }
        // The checks run again when a delayed close fires, since the Activity or window may have
        // gone away during the wait.
        val safeDismiss = {
            dismissIfSafe(this@LoadingManager, dialog)
        }

        val minDuration = minShowDuration
        // Example: shown at 1000 ms and dismissed at 1120 ms gives elapsed 120, so the close is
        // posted with delay 180 and runs at 1300.
        if (elapsed >= minDuration) {
            // 已满足最小显示时间，立即关闭
            safeDismiss()
        } else {
            dismissRunnable = Runnable {
                safeDismiss()
            }
            // 延迟关闭
            dialog.getView().postDelayed(dismissRunnable!!, minDuration - elapsed)
        }
    }

    /**
     * 显示Loading框
     */
    fun showLoading(txt: String? = "") {
        (mContext as? Activity)?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        if (loadingDialog == null) {
            loadingDialog = CenterLoadingView(
                mContext,
                R.style.dialog
            )
        }
        // Removes a close left over from an earlier dismissLoading, so it cannot hide this new
        // display.
        dismissRunnable?.let {
            loadingDialog?.getView()?.removeCallbacks(it)
        }
        dismissRunnable = null
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        if (!txt.isNullOrEmpty()) {
            loadingDialog?.setTitle(txt)
        }
        // Set before show, so the minimum duration counts from this call even if show throws.
        lastShowTime = System.currentTimeMillis()

        try {
            loadingDialog?.show()
        } catch (e: Throwable) {
            // 显示失败时忽略
        }
    }

    companion object {
        // 在 Activity 与窗口都有效且正在显示时关闭 Loading
        private fun dismissIfSafe(manager: LoadingManager, load: CenterLoadingView) {
            val isActivityValid = (manager.mContext as? Activity)?.let { activity ->
                !activity.isFinishing && !activity.isDestroyed
            } ?: true
            val isWindowValid = load.window?.decorView?.isAttachedToWindow == true
            if (isActivityValid && load.isShowing && isWindowValid) {
                load.dismiss()
            }
        }
    }

}
