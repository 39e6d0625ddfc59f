/*
 * Lists the home data categories, which the inline comments group into leads, intention, soon
 * overdue and merchants.
 */
package com.rallalor.crm.management.module.home.model

/**
 * 首页数据类型
 */
enum class HomeDataType {
    // 线索
    NEW_LEADS,
    MY_INVITED,
    SIGNED_LEADS,
    
    // 商机意向
    HIGH_INTENTION,
    GENERAL_INTENTION,
    NULL_INTENTION,

    // 即将逾期
    OVERDUE,
    
    // 商户
    NEW_MERCHANT,
    HIGH_MERCHANT,
    GENERAL_MERCHANT,
    SLEEP_MERCHANT
}
