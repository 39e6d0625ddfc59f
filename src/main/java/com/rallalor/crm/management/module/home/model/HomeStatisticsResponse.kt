package com.rallalor.crm.management.module.home.model

/**
 * All counts are non-null and default to 0, so building it without arguments gives an all-zero
 * summary of customers and merchants.
 */
data class HomeStatisticsResponse(
    // 客户
    val newCustomerCount: Int = 0,        // 新客
    val signedCustomerCount: Int = 0,     // 签约
    val inviteCustomerCount: Int = 0,     // 邀约
    val highIntentionCount: Int = 0,      // 高意向
    val generalIntentionCount: Int = 0,   // 一般意向
    val nullIntentionCount: Int = 0,      // 无意向
    
    // 商户
    val newMerchantCount: Int = 0,        // 新商户
    val highMerchantCount: Int = 0,       // 高意向商户
    val generalMerchantCount: Int = 0,    // 普通意向商户
    val sleepMerchantCount: Int = 0       // 沉睡商户
)
