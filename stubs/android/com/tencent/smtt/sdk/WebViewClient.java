/*
 * Stands in for com.tencent.smtt.sdk.WebViewClient (Tencent X5/TBS; see QbSdk for why). Page
 * events of the wrapped system WebView, reported with the X5 WebView.
 */
package com.tencent.smtt.sdk;

/**
 * Declares only onPageFinished; the X5 class has more callbacks.
 */
public class WebViewClient {

    public void onPageFinished(WebView view, String url) {
    }
}
