/*
 * Holds optional start and end times as strings, plus belowType; all three default to null.
 */
package com.rallalor.crm.management.module.home.model

data class HomeStatisticsRequest(
    val startTime: String? = null,
    val endTime: String? = null,
    val belowType: Int? = null
)
