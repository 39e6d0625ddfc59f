/*
 * Needs shopId, qrCode and authCode when it is built; none of them is nullable or has a default.
 */
package com.rallalor.crm.management.module.home.model

data class ShopAuthLoginRequest(
    val shopId: Long,
    val qrCode: String,
    val authCode: String
)
