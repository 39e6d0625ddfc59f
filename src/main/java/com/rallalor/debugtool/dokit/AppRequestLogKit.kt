/*
 * Panel entry that launches NetworkInfoActivity, the list of recorded network requests, from the
 * activity the panel is over.
 */
package com.rallalor.debugtool.dokit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.rallalor.debugtool.R
import com.rallalor.debugtool.network.NetworkInfoActivity

/**
 * AppRequestLogKit
 *
 * 网络请求工具
 */
class AppRequestLogKit : AbstractKit() {
    override fun onAppInit(context: Context?) {

    }

    override fun getIcon(): Int {
        return R.mipmap.ic_debug_ball
    }

    override fun getName(): Int {
        return R.string.request_log
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Inside run the activity is the receiver, so it is both the Intent's context and the
        // caller of startActivity, and the screen starts in the current task.
        activity.run {
            startActivity(Intent(this, NetworkInfoActivity::class.java))
        }
        return true // 默认关闭面板
    }
}
