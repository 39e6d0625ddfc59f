/*
 * Gives the shared web screen a new AppJsInterface on each call, under the JavaScript name
 * "Android"; X5 WebView setup adds nothing.
 */
package com.rallalor.crm.common.config

import com.rallalor.common.web.config.WebViewConfig
import com.tencent.smtt.sdk.WebView

class AppWebViewConfig : WebViewConfig {

    override val configName: String = "AppWebViewConfig"

    override fun getJavascriptInterface(): Any? = AppJsInterface()

    override fun getJavascriptInterfaceName(): String? = "Android"

    /**
     * WebX5内核配置
     */
    override fun configureTbsWebView(webView: WebView) {
    }

}
