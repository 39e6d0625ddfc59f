/*
 * Standalone String extensions with no shared state: checks against android Patterns, number
 * parsing that returns a caller default instead of throwing, decimal trimming, and coloring a
 * character range.
 */
package com.rallalor.base.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import androidx.annotation.ColorInt

fun String.isHttpUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * 验证是否是大陆手机号
 * 1开头，长度11位，匹配Patterns.PHONE
 */
fun String.isValidPhone(): Boolean {
    if (length == 0) {
        return false
    }
    if (!startsWith("1")) {
        return false
    }
    if (length != 11) {
        return false
    }
    return Patterns.PHONE.matcher(this).matches()
}

/**
 * Empty or unparseable text yields defaultValue; the inner toFloat() resolves to the stdlib
 * no-argument overload, so this does not recurse.
 */
fun String.toFloat(defaultValue: Float): Float {
    if (TextUtils.isEmpty(this)) {
        return defaultValue
    }
    return try {
        toFloat()
    } catch (_: Exception) {
        defaultValue
    }
}

fun String.toIntWithDefault(defaultValue: Int): Int {
    if (TextUtils.isEmpty(this)) {
        return defaultValue
    }
    return try {
        Integer.parseInt(this)
    } catch (_: Exception) {
        defaultValue
    }
}

/**
 * Zeros are stripped only when a point exists, so "100" stays intact; "1.500" becomes "1.5" and
 * "2.00" becomes "2".
 */
fun String.trimZeroAndPoint(): String {
    if (!contains('.')) {
        return this
    }
    var result = this
    while (result.endsWith('0')) {
        result = result.substring(0, result.length - 1)
    }
    if (result.endsWith('.')) {
        result = result.substring(0, result.length - 1)
    }
    return result
}

/**
 * range（含两端）内的文字设为 color，其余不变
 */
fun String.toColorSpan(range: IntRange, @ColorInt color: Int): CharSequence {
    return SpannableString(this).apply {
        // The end is range.last + 1 because setSpan treats the end as exclusive; for example, 0..2
        // colors three characters.
        setSpan(ForegroundColorSpan(color), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
