/*
 * Registers three custom debug kits with the DoKit panel and sends any URL entered in its web door
 * to an in-app web page through TheRouter; init builds the panel from the Application it is given.
 */
package com.rallalor.debugtool

import android.app.Application
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.rallalor.debugtool.dokit.AppDebugKit
import com.rallalor.debugtool.dokit.AppDebugPageKit
import com.rallalor.debugtool.dokit.AppRequestLogKit
import com.therouter.TheRouter

/**
 * DokitManager
 *
 * 初始化Doki工具管理器
 */
object DokitManager {

    fun init(context: Application) {
        val customKits = mutableListOf<AbstractKit>()
        customKits.add(AppDebugKit())
        customKits.add(AppRequestLogKit())
        customKits.add(AppDebugPageKit())
        // The callback passes the URL as the "url" extra on the web route and navigates from the
        // context DoKit supplies.
        DoKit.Builder(context).webDoorCallback { c, url ->
            run {
                // 打开url
                TheRouter.build("rallalor://base/web")
                    .withString("url", url)
                    .navigation(c)
            }
        }
            .productId("")
            .customKits(customKits)
            .build()
    }
}
