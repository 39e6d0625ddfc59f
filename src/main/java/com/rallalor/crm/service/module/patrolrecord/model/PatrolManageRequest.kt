/*
 * Request for one patrol record of a customer, carrying uploaded files as UploadFileResponse
 * items, an optional address, and a sort that defaults to null.
 */
package com.rallalor.crm.service.module.patrolrecord.model

import com.rallalor.crm.resource.model.UploadFileResponse

data class PatrolManageRequest(
    val customerId: Long,
    val name: String,
    val remark: String?,
    val files: List<UploadFileResponse>,
    val address: String?,
    val sort: Int? = null,
)
