/*
 * Carries nullable start time, end time and belowType for a statistics request.
 */
package com.rallalor.crm.management.module.home.model

data class HomeStatisticsReq(
    val startTime: String?,
    val endTime: String?,
    val belowType: Int?,
)
