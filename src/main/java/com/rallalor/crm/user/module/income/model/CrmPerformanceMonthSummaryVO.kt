/*
 * Holds one year of income parsed from JSON, with its month rows in dateRecord.
 */
package com.rallalor.crm.user.module.income.model

import com.google.gson.annotations.SerializedName

data class CrmPerformanceMonthSummaryVO(
    @SerializedName("yearStr")
    val yearStr: String,
    @SerializedName("dateRecord")
    val dateRecord: List<CrmPerformanceItemVO>
) {
    fun getYearNumber(): Int {
        // Strips 年 and parses the rest. Any text that does not parse gives year 0.
        return yearStr.replace("年", "").toIntOrNull() ?: 0
    }

    fun getYearText(): String {
        return yearStr
    }
}
