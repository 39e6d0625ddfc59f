/*
 * Shop coordinates as strings, plus an optional shop address.
 */
package com.rallalor.crm.management.module.followup.model

data class CustomerLocationResponse(
    val shopLat: String,
    val shopLon: String,
    val shopAddress: String?
)
