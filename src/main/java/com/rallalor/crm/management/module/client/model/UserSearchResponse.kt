package com.rallalor.crm.management.module.client.model

/**
 * 用户搜索响应
 */
data class UserSearchResponse(
    val list: List<UserInfo>? = emptyList(),
    val total: Long = 0
)
