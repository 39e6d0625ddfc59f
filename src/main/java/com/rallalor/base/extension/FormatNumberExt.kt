/*
 * Turns numbers, given as strings or boxed numerics, into display text. Money amounts in fen are
 * divided by 100 and passed to the decimal formatter, which truncates to a chosen scale and adds
 * thousands grouping. A formatted string can then be split at its dot into a large-font integer
 * span and a small-font fraction span. Parse failures fall back to "0", the input text or "-"
 * instead of throwing.
 */
package com.rallalor.base.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额 format ( 分 to 元)
 */
fun Any?.formatMoneyFenToYuanWithDecimalPlaces(decimalPlaces: Int = -1): String {
    if (this == null) return "0"

    return runCatching {
        val bigDecimal = when (this) {
            is String -> if (this.isEmpty()) BigDecimal.ZERO else BigDecimal(this)
            is Int -> BigDecimal(this)
            is Long -> BigDecimal(this)
            is Float -> BigDecimal(this.toDouble())
            is Double -> BigDecimal(this)
            else -> BigDecimal(this.toString())
        }
        // The quotient is rounded to 10 decimal places and trailing zeros are removed; later scaling
        // cuts it with RoundingMode.DOWN. For example, "123456" with decimalPlaces 2 gives 1234.56, shown as "1,234.56".
        val divisionResult = bigDecimal.divide(BigDecimal("100"), 10, RoundingMode.HALF_UP).stripTrailingZeros()
        // The stripped quotient can be in exponent form: 10000 fen gives 1E+2.
        // formatWithDecimalPlaces reparses it through toString, and the default scale prints it as
        // "100".
        divisionResult.formatWithDecimalPlaces(decimalPlaces)
    }.getOrDefault("0")
}

/**
 * 保留n位小数（向下截断），小于0时保留原有小数位数，解析失败返回原值
 */
fun Any?.formatWithDecimalPlaces(decimalPlaces: Int = -1): String {
    if (this == null) return "0"

    return runCatching {
        // A Float goes through its decimal text and a Double through BigDecimal.valueOf, so 0.1
        // arrives with scale 1 rather than as a long binary expansion. Under the default
        // decimalPlaces, that scale decides how many digits print.
        val inputNumber = when (this) {
            is String -> {
                if (this.contains(".")) {  // 如果包含小数点，则按小数处理
                    BigDecimal(this)
                } else {  // 否则按整数处理，小数位数设为0
                    BigDecimal(this).setScale(0)
                }
            }
            is Int -> BigDecimal(this)
            is Long -> BigDecimal(this)
            is Float -> BigDecimal(this.toString())
            is Double -> BigDecimal.valueOf(this)
            else -> BigDecimal(this.toString())
        }

        // 确定小数位数
        val scaleAndPattern: Pair<BigDecimal, Int> = when {
            // With the default, "1234.5" keeps scale 1 and prints "1,234.5". With decimalPlaces 2
            // it becomes "1,234.50". DOWN truncates toward zero, so 3.999 gives "3.99".
            decimalPlaces < 0 -> {
                // 自动保留所有有效小数位数
                val scale = inputNumber.scale()
                // A negative scale, from exponent input like 1E+2, is clamped to 0 so the pattern
                // gets no fraction digits.
                inputNumber to if (scale > 0) scale else 0
            }
            decimalPlaces == 0 -> {
                // 明确设置为保留0位小数时，不处理小数点
                inputNumber.setScale(0, RoundingMode.DOWN) to 0
            }
            else -> {
                // 按指定的位数保留小数
                inputNumber.setScale(decimalPlaces, RoundingMode.DOWN) to decimalPlaces
            }
        }

        // 格式化输出
        val pattern = if (scaleAndPattern.second > 0) {
            ",##0." + "0".repeat(scaleAndPattern.second)
        } else {
            ",##0"
        }

        // The value already has exactly as many fraction digits as the pattern, so DecimalFormat
        // does not round it. Separators follow the default locale.
        DecimalFormat(pattern).format(scaleAndPattern.first)
    }.getOrElse { this.toString() }
}

/**
 * 返回spannable string：整数部分大字体显示，小数部分小字体显示
 */
fun String?.formatWithDifferentFontSize(
    isNeedDollar: Boolean = false,
    isNeedSplit: Boolean = false,
    bigSize: Int = 22,
    smallSize: Int = 11
): SpannableStringBuilder {

    // Null or empty input, and any exception below, give the placeholder "-".
    if (this.isNullOrEmpty()) return SpannableStringBuilder("-")

    return try {
        val list = this.split(".")
        val builder = SpannableStringBuilder()
        //一般为货币符号相关
        if (isNeedDollar) {
            // The currency sign uses a fixed 11 dip size, independent of smallSize.
            val mString = SpannableString("¥")
            mString.setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(mString)
        }

        val integerPart = if (isNeedSplit) {
            // A non-numeric integer part stays a String, which DecimalFormat rejects, so list[0]
            // is shown unformatted. "1234" becomes "1,234".
            val intVal = list[0].toLongOrNull() ?: list[0]
            runCatching {
                DecimalFormat(",##0").format(intVal)
            }.getOrElse { list[0] }
        } else {
            list[0]
        }
        
        // 整数部分
        val sb1 = SpannableString(integerPart)
        sb1.setSpan(
            AbsoluteSizeSpan(bigSize, true),
            0,
            integerPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(sb1)

        //小数部分
        if (list.size == 2) {
            // Only text with exactly one dot gets a fraction span: "1234.56" shows a big "1,234"
            // and a small ".56". With more dots, everything after the integer part is dropped.
            val decimalPart = "." + list[1]
            val sb2 = SpannableString(decimalPart)
            sb2.setSpan(
                AbsoluteSizeSpan(smallSize, true),
                0,
                decimalPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(sb2)
        }
        builder
    } catch (e: Exception) {
        SpannableStringBuilder("-")
    }
}

/**
 * 保留小数点后数字
 */
fun String.getDotAfterNumber(): String {
    // Takes the text after the first dot, so "1.2.3" gives "2.3".
    return if (this.contains(".")) this.substringAfter('.') else ""
}

/**
 * 保留小数点前数字
 */
fun String.getDotBeforeNumber(): String {
    return this.substringBefore('.')
}

/**
 * 转换为百分比
 * 例如：0.015 -> (0.015*100)%=1.5%
 * 整倍百分比不展示小数位，如 0.10 -> 10%
 */
val String.formatWithPercent
    get() = runCatching {
        // 将字符串转换为 BigDecimal 进行精确计算
        val number = BigDecimal(this)
        // 将数值乘以 100 并移除尾随零
        number.multiply(BigDecimal("100")).stripTrailingZeros().toPlainString() + "%"
    }.getOrElse {
        // Unparsable text is returned without "%".
        this // 如果解析失败，保留原字符串
    }

/**
 * 判断字符串是否为空
 * 为空返回 -
 */
fun String?.isBlank(): String {
    // Whitespace-only text is returned unchanged.
    return if (this.isNullOrEmpty()) "-" else this
}
