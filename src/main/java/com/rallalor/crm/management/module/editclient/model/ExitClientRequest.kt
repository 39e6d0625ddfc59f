/*
 * Requires a customer id; the remark and numeric reason are optional and null by default.
 */
package com.rallalor.crm.management.module.editclient.model

data class ExitClientRequest(
    val customerId: Long,
    val remark: String? = null,
    val reason: Int? = null
)
