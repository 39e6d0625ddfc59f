/*
 * Represents one row of the income list, either a year header or a month entry, and builds display
 * text from its fields.
 */
package com.rallalor.crm.user.module.income.model

import com.google.gson.annotations.SerializedName

data class IncomeItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("type")
    val type: String = "收入",
    @SerializedName("isYearHeader")
    val isYearHeader: Boolean = false
) {
    fun getFormattedAmount(): String {
        // A null amount leaves just "¥ " with no figure.
        return "¥ ${amount ?: ""}"
    }

    fun getMonthText(): String {
        // Header rows have month 0 and would give "0 月收入".
        return "$month 月收入"
    }

    fun getYearText(): String {
        return "$year"
    }
    
    fun isYearTitle(): Boolean {
        return isYearHeader
    }
}
