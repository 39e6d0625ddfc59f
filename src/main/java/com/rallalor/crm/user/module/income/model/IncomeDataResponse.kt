/*
 * Pairs a numeric total income with the list of income rows it covers.
 */
package com.rallalor.crm.user.module.income.model

import com.google.gson.annotations.SerializedName

data class IncomeDataResponse(
    @SerializedName("totalIncome")
    val totalIncome: Double,
    @SerializedName("incomeList")
    val incomeList: List<IncomeItem>
)
