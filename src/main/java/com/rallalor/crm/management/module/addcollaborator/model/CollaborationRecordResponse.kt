package com.rallalor.crm.management.module.addcollaborator.model

/**
 * 协作记录列表响应数据
 */
data class CollaborationRecordResponse(
    val records: List<CollaborationRecord>,
    val total: Int,
    val hasMore: Boolean
)
