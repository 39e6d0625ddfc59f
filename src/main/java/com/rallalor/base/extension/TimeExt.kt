/*
 * Turns durations and timestamps, given as Long values or strings, into display text, and parses
 * date strings back to epoch milliseconds. Several functions compare a number with a fixed
 * threshold to decide whether it is in seconds or milliseconds, and scale seconds up, so callers
 * may pass either unit. The duration helpers split a count into days, hours, minutes and seconds
 * by division and remainder, then pad each part with asTwoDigit or asOneDigit at the end of the
 * file. Output follows the default locale, and the spoken-style formats use Chinese unit words.
 */
package com.rallalor.base.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Seconds under a minute print alone; otherwise minutes and seconds print, with no hour unit and a
 * zero seconds part dropped, so 3725 gives "62分5秒".
 */
fun Long.formatTimeDisplaySimple(): String {
    return if (this < 60) {
        "${this}秒"
    } else {
        val min = this / 60
        val sec = this % 60
        if (sec == 0L) "${min}分钟"
        else "${min}分${sec}秒"
    }
}

fun Long.formatTimeDisplaySimpleFromMillis(): String {
    // Integer division drops the leftover milliseconds, so 1999 ms shows as "1秒".
    return (this / 1000).formatTimeDisplaySimple()
}


fun Long?.smartDateTimeFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    if (this == null) return "--"
    // Values below 10^12 are treated as seconds
    val ts = if (abs(this) < 1_000_000_000_000L) this * 1000 else this
    val date = Date(ts)
    val now = Date()
    val cal = Calendar.getInstance(timeZone).apply { time = date }
    val nowCal = Calendar.getInstance(timeZone).apply { time = now }
    // "Today" means the same year and day of year in the given time zone, so the zone decides
    // where midnight falls; every other date, future ones included, gets the full date and time.
    return if (cal[Calendar.YEAR] == nowCal[Calendar.YEAR] && cal[Calendar.DAY_OF_YEAR] == nowCal[Calendar.DAY_OF_YEAR]) {
        val fmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        fmt.timeZone = timeZone
        "今天 ${fmt.format(date)}"
    } else {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        fmt.timeZone = timeZone
        fmt.format(date)
    }
}


fun Long?.formatRemainingDaysHours(nowMs: Long = System.currentTimeMillis()): String {
    if (this == null) return "--"
    // Uses the same seconds-versus-millis rule as smartDateTimeFormat; a target already past is
    // clamped to zero and gives "0小时0分钟".
    val normalizedTarget = if (abs(this) < 1_000_000_000_000L) this * 1000 else this
    var remainingMs = normalizedTarget - nowMs
    if (remainingMs <= 0L) remainingMs = 0L
    val days = remainingMs / (24L * 3600L * 1000L)
    val hours = (remainingMs % (24L * 3600L * 1000L)) / (3600L * 1000L)

    // From one day up, only the days and the hour within the day show, e.g. 90,000,000 ms gives
    // "1天1小时"; below a day, total hours and minutes show, e.g. 5,400,000 ms gives "1小时30分钟".
    return if (days >= 1) {
        "${days}天${hours}小时"
    } else {
        val h = remainingMs / (3600L * 1000L)
        val m = (remainingMs % (3600L * 1000L)) / (60L * 1000L)
        "${h}小时${m}分钟"
    }
}

fun Long.dateFormat(): String {
    // The value is formatted as milliseconds exactly as given, in the default time zone.
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
}

fun Long.dateTimeFormat(): String {
    // Values below 10^11 are treated as seconds
    val ts = if (this < 100_000_000_000L) this * 1000 else this
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ts)
}

fun String.dateFormat(): String {
    try {
        // The full date-time pattern is tried first, then the date-only one; a null parse returns
        // the input unchanged and a parse exception moves on, so text that matches neither comes
        // back as given.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)?.let {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        } ?: return this
    } catch (_: Exception) {
    }

    try {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)?.let {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        } ?: return this
    } catch (_: Exception) {
    }

    return this
}

fun String.dateTimeFormat(): String {
    val src = this.trim()
    try {
        // Digit-only text is taken as a timestamp, with the same seconds threshold as
        // Long.dateTimeFormat; a digit string too long for Long throws, and the input comes back
        // unchanged.
        if (src.isNotEmpty() && src.all { it.isDigit() }) {
            val v = src.toLong()
            val ts = if (v < 100_000_000_000L) v * 1000 else v
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ts)
        }
        // Other text must parse with the date-time pattern and is formatted back to that pattern,
        // so any text after the part SimpleDateFormat accepted is dropped.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(src) ?: return this
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
    } catch (_: Exception) {
    }
    return this
}

fun String.toEpochMillis(timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()): Long {
    val src = this.trim()
    // Blank text, text that no pattern parses, and digit strings too long for Long all yield 0.
    if (src.isEmpty()) return 0L
    return try {
        val isNumber = src.all { it.isDigit() }
        if (isNumber) {
            val v = src.toLong()
            if (v < 100_000_000_000L) v * 1000 else v
        } else {
            // The date-time pattern comes first because "yyyy-MM-dd" would also accept the start
            // of a full date-time string and lose its time of day.
            val parsedDateTime = runCatching {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).apply { this.timeZone = timeZone }
                    .parse(src)?.time
            }.getOrNull()
            if (parsedDateTime != null) return parsedDateTime

            val parsedDate = runCatching {
                SimpleDateFormat("yyyy-MM-dd", locale).apply { this.timeZone = timeZone }
                    .parse(src)?.time
            }.getOrNull()
            parsedDate ?: 0L
        }
    } catch (_: Exception) {
        0L
    }
}

fun Long.toHourStringByRound(needDot: Boolean? = false): String {
    // Seconds become fractional hours. Under one hour there is always one decimal, e.g. 1800 gives
    // "0.5". When needDot is false, whole hours are truncated, so 5400 gives "1". Otherwise whole
    // hours drop the decimal and 5400 gives "1.5". A null needDot behaves like true.
    val h = this / 3600.0
    return when {
        h < 1.0 -> String.format("%.1f", h)
        needDot == false -> h.toInt().toString()
        h % 1.0 == 0.0 -> h.toInt().toString()
        else -> String.format("%.1f", h)
    }
}

fun Long.getDayFromSeconds(): String {
    return (this / 86400).asOneDigit()
}

fun Long.getDayAs2FromSeconds(): String {
    return (this / 86400).asTwoDigit()
}

fun Long.millisToSeconds(): Long {
    return this / 1000
}

fun Long.secondsToMillis(): Long {
    return this * 1000
}

fun Long.getHourFromSeconds(): String {
    // Taking the remainder by 86400 first keeps only the hour within the day, so 90000 seconds
    // gives 1 here and 1 from getDayFromSeconds.
    return ((this % 86400) / 3600).asOneDigit()
}

fun Long.getHourAs2FromSeconds(): String {
    return ((this % 86400) / 3600).asTwoDigit()
}

fun Long.getMinFromSeconds(): String {
    return (((this % 86400) % 3600) / 60).asOneDigit()
}

fun Long.getMinAs2FromSeconds(): String {
    return (((this % 86400) % 3600) / 60).asTwoDigit()
}

fun Long.getSecFromSeconds(): String {
    return (((this % 86400) % 3600) % 60).asOneDigit()
}

fun Long.getSecAs2FromSeconds(): String {
    return (((this % 86400) % 3600) % 60).asTwoDigit()
}

fun Long.getDayFromMillis(): String {
    // Same split as the seconds versions, with each unit scaled by 1000; the products fit in Int
    // before they widen to Long.
    return (this / (1000 * 86400)).asOneDigit()
}

fun Long.getDayAs2FromMillis(): String {
    return (this / (1000 * 86400)).asTwoDigit()
}

fun Long.getHourFromMillis(): String {
    return ((this % (1000 * 86400)) / (1000 * 3600)).asOneDigit()
}

fun Long.getHourAs2FromMillis(): String {
    return ((this % (1000 * 86400)) / (1000 * 3600)).asTwoDigit()
}

fun Long.getMinFromMillis(): String {
    return (((this % (1000 * 86400)) % (1000 * 3600)) / (1000 * 60)).asOneDigit()
}

fun Long.getMinAs2FromMillis(): String {
    return (((this % (1000 * 86400)) % (1000 * 3600)) / (1000 * 60)).asTwoDigit()
}

fun Long.getSecFromMillis(): String {
    return ((((this % (1000 * 86400)) % (1000 * 3600)) % (1000 * 60)) / 1000).asOneDigit()
}

fun Long.getSecAs2FromMillis(): String {
    return ((((this % (1000 * 86400)) % (1000 * 3600)) % (1000 * 60)) / 1000).asTwoDigit()
}

/**
 * Hours are not wrapped at 24, so 90000 gives "25:00:00"; 3725 gives "01:02:05", and 125 gives
 * "02:05" unless keepHours forces the hour field.
 */
fun Long.formattedTimeFromSeconds(keepHours: Boolean = false): String {
    val hour = this / 3600
    val min = (this % 3600) / 60
    val sec = (this % 3600) % 60

    return if (!keepHours && hour == 0L) {
        "${min.asTwoDigit()}:${sec.asTwoDigit()}"
    } else {
        "${hour.asTwoDigit()}:${min.asTwoDigit()}:${sec.asTwoDigit()}"
    }
}

fun Long.formattedTimeFromMillis(keepHours: Boolean = false): String {
    val totalSeconds = this / 1000
    return totalSeconds.formattedTimeFromSeconds(keepHours)
}

fun Long.formatTimeDisplay(): String {
    return when {
        this < 60 -> { // <60秒：xx秒
            "${this}秒"
        }
        this < 3600 -> { // 60秒≤t<1小时：xx分xx秒（秒为0则隐藏）
            val min = this / 60
            val sec = this % 60
            if (sec == 0L) "${min}分钟"
            else "${min}分${sec}秒"
        }
        else -> { // ≥1小时：xx时xx分xx秒（分秒为0则隐藏，秒为0则隐藏）
            // Zero parts are dropped only from the end, so 3600 gives "1时" and 3660 gives "1时1分钟",
            // while 3605 keeps the zero in the middle as "1时0分5秒".
            val hour = this / 3600
            val min = (this % 3600) / 60
            val sec = this % 60

            when {
                min == 0L && sec == 0L -> {
                    "${hour}时"
                }
                sec == 0L -> {
                    "${hour}时${min}分钟"
                }
                else -> {
                    "${hour}时${min}分${sec}秒"
                }
            }
        }
    }
}

// 针对毫秒的扩展函数
fun Long.formatTimeDisplayFromMillis(): String {
    return (this / 1000).formatTimeDisplay()
}

// 数字补零
fun Long.asTwoDigit(): String = if (this < 10) "0$this" else "$this"
fun Long.asOneDigit(): String = "$this"
