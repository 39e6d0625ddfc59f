/*
 * Configures a fresh SpanBuilder through init, then returns its build() result.
 */
package com.rallalor.base.extension

import android.text.SpannableStringBuilder

fun buildSpan(init: SpanBuilder.() -> Unit): SpannableStringBuilder {
    val builder = SpanBuilder()
    builder.init()
    return builder.build()
}
