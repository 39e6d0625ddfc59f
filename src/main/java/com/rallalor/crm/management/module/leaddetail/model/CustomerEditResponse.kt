/*
 * Holds a reply with a numeric code, an optional string payload and a message, defaulting to 0 and
 * null.
 */
package com.rallalor.crm.management.module.leaddetail.model

data class CustomerEditResponse(
    val code: Int = 0,
    val data: String? = null,
    val msg: String? = null
)
