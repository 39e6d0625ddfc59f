/*
 * Exposes showToastByAndroid to page JavaScript through the JavascriptInterface annotation.
 */
package com.rallalor.common.web.view

import android.webkit.JavascriptInterface

class JsInterface {

    @JavascriptInterface
    fun showToastByAndroid(log: String) {
    }

}
