/*
 * build() returns this same instance, so later appends still change it.
 */
package com.rallalor.base.extension

import android.text.SpannableStringBuilder

/**
 * buildSpan 的接收者：在 init 中直接 append / setSpan，build() 返回结果
 */
class SpanBuilder : SpannableStringBuilder() {
    fun build(): SpannableStringBuilder = this
}
