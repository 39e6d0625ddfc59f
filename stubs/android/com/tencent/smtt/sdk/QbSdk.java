/*
 * Stands in for com.tencent.smtt.sdk.QbSdk (Tencent X5/TBS). The served TBS jar lacks a member
 * the app calls (WebSettings.getAllowUniversalAccessFromFileURLs), and its X5 core is a native
 * engine downloaded at run time. Here no X5 core is ever loaded: the app's X5 WebView is the
 * system WebView (see WebView), which is what initX5Environment reports.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        /** isX5: whether the X5 core is used; false means the system WebView. */
        void onViewInitFinished(boolean isX5);

        void onCoreInitFinished();
    }

    /** Applies to the X5 core download, which never happens here. */
    public static void setDownloadWithoutWifi(boolean enable) {
    }

    /** Applies to the X5 core's class loading, which never happens here. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** The core is ready at once, and it is the system WebView. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both callbacks fire before returning, core first, view false; the X5 SDK reports them
        // later, after its core loads.
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
