/*
 * Builds date-range filter options from the device clock at creation time: createTimeOption maps
 * an id to start and end dates, and both option lists are rebuilt through it on every access.
 */
package com.rallalor.crm.resource.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 时间筛选选项
 * @param id 选项标识，如 today、this_month、all、custom
 * @param name 选项名称
 * @param displayText 自定义时间段的展示文本
 * @param startDate 开始日期 yyyy-MM-dd，空串表示不限
 * @param endDate 结束日期 yyyy-MM-dd，空串表示不限
 */
data class TimeFilterOption(
    val id: String,
    val name: String,
    val displayText: String? = null,
    val startDate: String = "",
    val endDate: String = ""
) {
    companion object {

        /**
         * 默认选项列表。A getter, so the ranges are worked out again on each read and stay right
         * after midnight.
         */
        val defaultOptions: List<TimeFilterOption>
            get() = listOf(
                createTimeOption("today", "今天"),
                createTimeOption("this_week", "本周"),
                createTimeOption("this_month", "本月"),
                createTimeOption("last_month", "上月"),
                createTimeOption("custom", "自定义")
            )

        /**
         * 首页模块的选项列表（含"全部"）
         */
        fun getHomeOptions(): List<TimeFilterOption> {
            return listOf(createTimeOption("all", "全部")) + defaultOptions
        }

        /**
         * 按选项标识生成日期范围。all、custom 及未知标识不带日期。
         */
        fun createTimeOption(id: String, name: String): TimeFilterOption {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val start = Calendar.getInstance()
            // Both calendars start at now, so "today" gives a range from today to today, and every
            // range except last month ends today.
            val end = Calendar.getInstance()
            when (id) {
                "today" -> Unit
                "this_week" -> {
                    // Weeks start on Monday.
                    val daysFromMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7
                    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7: Monday gives (2+5)%7 = 0,
                    // Wednesday gives 9%7 = 2, and Sunday gives 6, going back to the previous
                    // Monday.
                    start.add(Calendar.DAY_OF_MONTH, -daysFromMonday)
                }
                "this_month" -> start.set(Calendar.DAY_OF_MONTH, 1)
                "last_month" -> {
                    start.add(Calendar.MONTH, -1)
                    // From 15 March the start becomes 15 February, then 1 February; in January it
                    // moves into December of the previous year.
                    start.set(Calendar.DAY_OF_MONTH, 1)
                    end.set(Calendar.DAY_OF_MONTH, 1)
                    // End goes to the 1st of this month, then back one day, which lands on last
                    // month's final day, 28 or 29 for February.
                    end.add(Calendar.DAY_OF_MONTH, -1)
                }
                else -> return TimeFilterOption(id, name)
            }
            return TimeFilterOption(
                id = id,
                name = name,
                startDate = dateFormat.format(start.time),
                endDate = dateFormat.format(end.time)
            )
        }
    }
}
