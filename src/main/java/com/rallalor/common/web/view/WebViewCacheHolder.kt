/*
 * Holds at most one ready web view on a stack. init stores the application and schedules creation
 * for the next idle moment of the calling thread's looper. acquireWebViewInternal pops the cached
 * view and points its context wrapper at the caller, or builds a new view when the stack is empty.
 * Until init has run, the idle handler finds no application and caches nothing.
 */
package com.rallalor.common.web.view

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import java.util.Stack

/**
 * WebView 缓存：预先创建 WebView，打开网页时直接取用，减少首次创建 WebView 的耗时
 */
object WebViewCacheHolder {

    /** 最多缓存的 WebView 数量 */
    private const val CACHED_WEB_VIEW_MAX_NUM = 1

    private val webViewCacheStack = Stack<RobustWebView>()

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    /**
     * 在主线程空闲时预创建一个 WebView 放入缓存
     */
    fun prepareWebView() {
        if (webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
            // Looper.myQueue needs a Looper on the calling thread. The size check is repeated
            // inside the handler because several calls can queue handlers before any of them runs.
            Looper.myQueue().addIdleHandler {
                val app = application
                if (app != null && webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
                    // Created on the application context; the activity that takes it swaps in its
                    // own context.
                    webViewCacheStack.push(RobustWebView(MutableContextWrapper(app)))
                }
                // Returning false removes the handler after this single run.
                false
            }
        }
    }

    /**
     * 获取 WebView：有缓存时取出缓存的（换成当前页面的 context），否则新建
     */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        if (webViewCacheStack.isEmpty()) {
            return RobustWebView(MutableContextWrapper(context))
        }
        val webView = webViewCacheStack.pop()
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }
}
