/*
 * Starts the X5 web engine through QbSdk and then sets up WebViewCacheHolder, with init running
 * both steps in that order.
 */
package com.rallalor.common.web.view

import android.app.Application
import android.content.Context
import com.tencent.smtt.sdk.QbSdk

object WebViewInitTask {

    fun init(application: Application) {
        initWebEngine(application)
        WebViewCacheHolder.init(application)
    }

    fun initWebEngine(context: Context?) {
        // Lets the engine download its core over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        // The settings are collected into one map, and initTbsSettings receives it before
        // initX5Environment is called.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        map["multi_process_type_default"] = 1
        QbSdk.initTbsSettings(map)
        // The callback only logs the two finish events, where isX5 tells whether the X5 core was
        // loaded.
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                log("onViewInitFinished: $isX5")
            }

            override fun onCoreInitFinished() {
                log("onCoreInitFinished")
            }
        })
    }

    fun log(string: String) {
    }

}
