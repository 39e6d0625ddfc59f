package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 店铺授权响应结构
 */
data class ShopAuthResponse(
    val id: Long?,
    val shopId: Long?,
    val customerId: Long?,
    val username: String?,
    val shopName: String?,
    val businessOwner: String?,
    val expirationTime: String?,
    val authCode: String?,
    val status: Int?,
    val shopAuthUrl: String?
)
