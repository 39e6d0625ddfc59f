/*
 * Panel entry that opens the host app's collection of debug pages through a TheRouter route, using
 * the same debug-ball icon as the other kits.
 */
package com.rallalor.debugtool.dokit

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.rallalor.debugtool.R
import com.therouter.TheRouter

/**
 * AppDebugPageKit
 *
 * 页面打开集合
 */
class AppDebugPageKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override fun getIcon(): Int {
        return R.mipmap.ic_debug_ball
    }

    override fun getName(): Int {
        return R.string.debug_page
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Navigation uses the passed activity as its context, so the page opens on top of it.
        val testService = TheRouter.build("rallalor://business/base/debug/page")
        testService.navigation(activity)
        return true // 默认关闭面板
    }
}
