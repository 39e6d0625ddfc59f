/*
 * Holds a shop's latitude and longitude as strings rather than parsed numbers.
 */
package com.rallalor.crm.service.module.patrolrecord.model

data class CustomerLocationResponse(
    val shopLat: String,
    val shopLng: String
)
