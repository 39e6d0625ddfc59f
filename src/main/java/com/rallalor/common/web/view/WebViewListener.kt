/*
 * These are the callbacks a RobustWebView listener receives, and each has an empty default body,
 * so implementers override only the events they need.
 */
package com.rallalor.common.web.view

interface WebViewListener {

    /**监听标题*/
    fun onReceivedTitle(webView: RobustWebView, title: String) {}

    /**监听网页加载进度*/
    fun onProgressChanged(webView: RobustWebView, progress: Int) {}

    /**监听什么时候网页加载结束*/
    fun onPageFinished(webView: RobustWebView, url: String) {}
}
