/*
 * Input for a new work order; only customerId and files are nullable.
 */
package com.rallalor.crm.management.module.workorder.model

data class CreateWorkOrderRequest(
    val customerId: Long?,
    val type: Int,
    val title: String,
    val notes: String,
    val level: Int,
    val files: List<Long>?
)
