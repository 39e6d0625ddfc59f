/*
 * Request to create material content of an integer type in one customer's group from a single
 * uploaded file response.
 */
package com.rallalor.crm.service.module.material.model

import com.rallalor.crm.resource.model.UploadFileResponse

data class MaterialContentCreateReq(
    val type: Int,
    val groupId: Long,
    val customerId: Long,
    val fileUploadVOS: UploadFileResponse
)
