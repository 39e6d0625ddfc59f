/*
 * Hosts a full-screen page in a RobustWebView that it takes from WebViewCacheHolder and places
 * inside the layout's parentView, with edge-to-edge drawing and system-bar padding. The public
 * title, url and showTitleView fields are read once in onCreate, so they must be set before it
 * runs. A URL ending in .pdf that is not a file: URL is routed to a bundled asset viewer, and any
 * other URL loads directly. Listener callbacks drive the progress bar and fill in the title, and
 * the back key walks the WebView history before closing the screen.
 */
package com.rallalor.common.web

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.ui.BaseActivity
import com.rallalor.common.R
import com.rallalor.common.view.TitleView
import com.rallalor.common.web.view.RobustWebView
import com.rallalor.common.web.view.WebViewCacheHolder
import com.rallalor.common.web.view.WebViewListener
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * 支持全屏的 Web 页面
 */
@SuppressLint("SetJavaScriptEnabled")
class WebActivity : BaseActivity() {

    /**
     * Each lazy lookup runs on first access and caches its result, so none may be touched before
     * setContentView in onCreate.
     */
    private val progressBar by lazy { findProgressBar(this) }
    private val titleView by lazy { findTitleView(this) }
    private val parentView by lazy { findParentView(this) }
    private val viewGroup by lazy { findViewGroup(this) }
    /**
     * Assigned in onCreate, so reading it earlier, for example from onBackPressed, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: RobustWebView

    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    // 是否显示 TitleView，默认显示
    @JvmField
    var showTitleView = true

    private fun findProgressBar(activity: WebActivity) = activity.findViewById<ProgressBar>(R.id.progress_bar)

    private fun findTitleView(activity: WebActivity) = activity.findViewById<TitleView>(R.id.webTitle)

    private fun findParentView(activity: WebActivity) = activity.findViewById<ViewGroup>(R.id.viewParent)

    private fun findViewGroup(activity: WebActivity) = activity.findViewById<ViewGroup>(R.id.viewGroup)


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key first steps back through page history and only finishes the activity when
        // there is none left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    
    private fun initStatusBar() {
        enableEdgeToEdge()
        // On API 29 and above this removes the system scrim behind the navigation bar, so the page
        // colour shows through.
        if (Build.VERSION.SDK_INT >= 29)
            this.window.isNavigationBarContrastEnforced = false
        // Must run after setContentView, because viewGroup is looked up lazily here for the first
        // time.
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup) { v, insets ->
            applyWindowInsets(v, insets)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)

        initStatusBar()

        // 使用 WebView 缓存加速机制
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.setWebViewListener(webViewListener)
        // -1 is MATCH_PARENT for both width and height.
        val lp = LinearLayout.LayoutParams(-1, -1)
        parentView.addView(webView, lp)

        Log.e("WebActivity", "---title: $title,  url: $url, showTitleView: $showTitleView")

        url?.run {

            if (!this.startsWith("file:") && this.endsWith(".pdf")) {
                loadPdf(webView, this)
            } else {
                webView.loadUrl(this)
            }
        }

        // Visibility is decided once here, and showTitleView or hideTitleView can change it later.
        if (showTitleView) {
            titleView.show()
            titleView.title = title
        } else {
            titleView.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 使用 WebView 缓存加速机制
        WebViewCacheHolder.prepareWebView()
    }

    /**
     * Posts to the UI thread, so it can be called from non-UI threads such as a JavaScript bridge;
     * a null title keeps the current text.
     */
    fun showTitleView(title: String? = null) = this.runOnUiThread {
        titleView.show()
        title?.run {
            this.also { titleView.title = it }
        }
    }

    fun hideTitleView() = this.runOnUiThread {
        titleView.hide()
    }

    /**
     * Padding is set to the insets rather than added to them, so repeated dispatches do not
     * accumulate. For example, a top inset of 63 px and a bottom inset of 126 px give paddings of
     * 63 and 126. The insets are returned unconsumed, so child views still receive them.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsAndCutout =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        v.updatePadding(
            left = systemBarsAndCutout.left,
            top = systemBarsAndCutout.top,
            right = systemBarsAndCutout.right,
            bottom = systemBarsAndCutout.bottom
        )
        return insets
    }

    /**
     * Property initialisers run at construction, so this object already exists when onCreate
     * attaches it at the earlier line.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            progressBar.progress = progress
            // Progress runs from 0 to 100, and the bar is hidden once the page reports 100.
            if (progress == 100) {
                progressBar.hide()
            }
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
            // 如果WebActiivty在启动前设置了值，就使用设置的值，否则使用标题
            if ((titleView.title ?: "").isEmpty()) {
                titleView.title = title
            }
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
        }
    }

    /**
     * 加载 PDF 文件
     */
    private fun loadPdf(webView: WebView, url: String) {
        Log.e("WebActivity", " ------ 加载pdf文件  $url")
        //启动JavaScript.最好能运行为本地或受信任的网站启用JavaScript
        webView.settings.apply {
            javaScriptEnabled = true
            //允许插件
            pluginState = WebSettings.PluginState.ON
            //解除同源策略法。需要
            allowUniversalAccessFromFileURLs = true
            //设置不支持缩放
            builtInZoomControls = false
            //设置不支持缩放
            setSupportZoom(false)
            displayZoomControls = false
        }
        webView.loadUrl("file:///android_asset/pdf.html?$url")

    }
}
