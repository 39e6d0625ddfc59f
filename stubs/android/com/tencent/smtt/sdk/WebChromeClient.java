/*
 * Stands in for com.tencent.smtt.sdk.WebChromeClient (Tencent X5/TBS; see QbSdk for why).
 * Progress and title of the wrapped system WebView, reported with the X5 WebView.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
