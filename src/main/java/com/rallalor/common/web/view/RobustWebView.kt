/*
 * The constructor enables JavaScript, applies the registered configs and installs its own page and
 * chrome clients. These clients forward page-finished, progress and title events to one optional
 * listener that can be set or cleared at any time. Events that arrive while no listener is set are
 * dropped.
 */
package com.rallalor.common.web.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.rallalor.common.web.config.WebViewConfigManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 统一配置的 WebView：创建时开启 JavaScript、应用 WebViewConfigManager 中注册的配置（JS 接口等），
 * 并把标题、进度、加载完成回调给 WebViewListener
 */
@SuppressLint("SetJavaScriptEnabled")
class RobustWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var webViewListener: WebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        // Registered configs (e.g. the "Android" JS bridge) are attached to every new WebView.
        WebViewConfigManager.applyConfigsToWebView(this)

        // Setting another WebViewClient or WebChromeClient later replaces these, and the listener
        // then stops getting those events.
        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Passes this view rather than the callback's view argument and turns a null url
                // into an empty string; titles are handled the same way.
                webViewListener?.onPageFinished(this@RobustWebView, url ?: "")
            }
        })
        setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webViewListener?.onProgressChanged(this@RobustWebView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                webViewListener?.onReceivedTitle(this@RobustWebView, title ?: "")
            }
        })
    }

    /**
     * 设置网页标题、进度、加载完成的监听；一个 WebView 同时只有一个监听
     */
    fun setWebViewListener(listener: WebViewListener?) {
        webViewListener = listener
    }
}
