package com.rallalor.common.web.config

import android.webkit.WebView

/**
 * WebView配置接口
 * 用于封装不同类型的WebView配置，支持扩展和复用
 *
 */
interface WebViewConfig {
    
    /**
     * 配置名称，用于标识和调试
     */
    val configName: String
    
    /**
     * 配置TBS WebView
     * @param webView TBS WebView实例
     */
    fun configureTbsWebView(webView: com.tencent.smtt.sdk.WebView) {}
    
    /**
     * 配置安卓原生WebView
     * @param webView 安卓原生WebView实例
     */
    fun configureAndroidWebView(webView: WebView) {}
    
    /**
     * 获取JavaScript接口对象
     * @return JavaScript接口实例，如果不需要则返回null
     */
    fun getJavascriptInterface(): Any?
    
    /**
     * 获取JavaScript接口名称
     * @return 接口名称
     */
    fun getJavascriptInterfaceName(): String?
    
    /**
     * 配置优先级，数值越大优先级越高
     * 用于确定配置注册和应用的顺序
     */
    val priority: Int get() = 0

    /**
     * 是否启用该配置，未启用的配置不会被注册
     */
    val isEnabled: Boolean get() = true
}
