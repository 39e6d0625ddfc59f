/*
 * Paging request for one user's messages of one type.
 */
package com.rallalor.crm.service.common.model

data class MessageListRequest(
    val pageNo: Int,
    val pageSize: Int,
    val searchCount: Boolean = false,
    val userId: Long,
    val type: Int
)
