/*
 * Material group for one customer; seq and count are var, so both can change after construction.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialGroupModel(
    val id: Long,
    val customerId: Long,
    val groupName: String,
    var seq: Int,
    val type: Int,
    var count: Long,
)
