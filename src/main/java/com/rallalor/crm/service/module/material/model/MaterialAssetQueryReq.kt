/*
 * Paged material asset query for one customer, with optional group, type and status filters.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialAssetQueryReq(
    val groupId: Long?,
    val customerId: Long,
    val type: Int?,
    val size: Int,
    val current: Int,
    val status: List<Int>? = null
)
