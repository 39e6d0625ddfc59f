/*
 * Carries a lead query: page defaults to 1 and pageSize to 20, and every other field defaults to
 * null.
 */
package com.rallalor.crm.management.module.client.model

data class LeadsRequest(
    val page: Int = 1,
    val pageSize: Int = 20,
    val employeeId: String? = null,
    val status: LeadStatus? = null,
    val keyword: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null
)
