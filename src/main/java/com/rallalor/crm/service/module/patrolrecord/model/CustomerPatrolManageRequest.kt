/*
 * Describes a named patrol entry for one customer; record is mutable after construction and stays
 * null unless set.
 */
package com.rallalor.crm.service.module.patrolrecord.model

data class CustomerPatrolManageRequest(
    val customerId: Long,
    val name: String,
    val remark: String?,
    val sort: Int? = null,
    var record: PatrolManageRequest? = null,
)
