/*
 * Wraps the month-summary response: a status code, the yearly summaries and a message.
 */
package com.rallalor.crm.user.module.income.model

import com.google.gson.annotations.SerializedName

data class CrmPerformanceMonthSummaryResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<CrmPerformanceMonthSummaryVO>,
    @SerializedName("msg")
    val msg: String
)
