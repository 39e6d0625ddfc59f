package com.rallalor.crm.management.module.leaddetail.model

/**
 * 跟进记录分页响应
 */
data class FollowUpRecordResponse(
    val records: List<FollowUpRecordModel> = emptyList(),
    val total: Long = 0
)
