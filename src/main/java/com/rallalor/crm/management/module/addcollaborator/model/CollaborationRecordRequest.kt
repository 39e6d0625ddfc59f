package com.rallalor.crm.management.module.addcollaborator.model

/**
 * 协作记录列表请求数据
 */
data class CollaborationRecordRequest(
    val clientId: Long,
    val page: Int = 1,
    val pageSize: Int = 20
)
