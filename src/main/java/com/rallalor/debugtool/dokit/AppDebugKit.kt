/*
 * Panel entry that opens the environment-switch dialog over the current activity.
 */
package com.rallalor.debugtool.dokit

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.rallalor.debugtool.R
import com.rallalor.debugtool.env.EnvSwitchDialog

/**
 * AppDebugKit
 *
 * 环境切换需要重任启动APP
 */
class AppDebugKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override fun getIcon(): Int {
        return R.mipmap.ic_debug_ball
    }

    override fun getName(): Int {
        return R.string.debug_name
    }

    /**
     * Only the dialog is shown here; switching the environment and restarting happen later, from
     * the dialog's save button.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialog = EnvSwitchDialog(activity)
        dialog.show()
        return true // 默认关闭面板
    }
}
