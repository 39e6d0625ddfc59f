/*
 * Request to create a customer's material group; groupName defaults to empty but accepts null.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialGroupCreateReq(
    val customerId: Long,
    val groupName: String? = ""
)
