/*
 * Response shape for one material: customer and group ids, an optional uploaded file, integer
 * status and delete flags, reason and string timestamps.
 */
package com.rallalor.crm.service.module.material.model

import com.rallalor.crm.resource.model.UploadFileResponse

data class MaterialDetailRes(
    val id: Long,
    val customerId: Long,
    val groupId: Long,
    val file: UploadFileResponse?,
    val status: Int,
    val rejectReason: String?,
    val isDelete: Int,
    val createTime: String?,
    val updateTime: String?
)
