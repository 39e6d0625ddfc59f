/*
 * Builds a new Gson on each call: default settings, plus lenient parsing when asked.
 */
package com.rallalor.base.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * lenient 为 true 时宽松解析（容忍不规范的 JSON）
 */
fun gson(lenient: Boolean): Gson {
    val builder = GsonBuilder()
    if (lenient) {
        builder.setLenient()
    }
    return builder.create()
}
