/*
 * Stands in for com.tencent.smtt.sdk.ValueCallback (Tencent X5/TBS; see QbSdk for why).
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
