/*
 * Holds one month's income row parsed from JSON and derives display strings and a month number
 * from it.
 */
package com.rallalor.crm.user.module.income.model

import com.google.gson.annotations.SerializedName

data class CrmPerformanceItemVO(
    @SerializedName("dateStr")
    val dateStr: String,
    val income: String?
) {
    fun getFormattedIncome(): String {
        return "¥ ${String.format("%.2f", income?.toDoubleOrNull())}"
    }

    fun getMonthNumber(): Int {
        // Strips 月 and parses the rest, so "3月" gives 3; any text that does not parse falls back
        // to month 1.
        return dateStr.replace("月", "").toIntOrNull() ?: 1
    }

    fun getMonthText(): String {
        return "${dateStr}收入"
    }
}
