/*
 * Holds one shop's ids, names, expiration time, auth code and status; every field is nullable, and
 * the time stays a string.
 */
package com.rallalor.crm.management.module.home.model

data class ShopAuthItem(
    val shopId: Long?,
    val customerId: Long?,
    val username: String?,
    val shopName: String?,
    val businessOwner: String?,
    val expirationTime: String?,
    val authCode: String?,
    val status: Int?
)
