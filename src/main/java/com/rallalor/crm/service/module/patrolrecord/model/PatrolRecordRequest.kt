package com.rallalor.crm.service.module.patrolrecord.model

/**
 * 巡查记录请求参数
 */
data class PatrolRecordRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val customerId: Long,
    val name: String? = null,
)
