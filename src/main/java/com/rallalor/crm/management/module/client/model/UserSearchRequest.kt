package com.rallalor.crm.management.module.client.model

/**
 * 用户搜索请求
 */
data class UserSearchRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val search: String? = null,
    val deptIds: List<Long>? = null,
    val areaIds: List<Long>? = null,
    val crmCodes: List<String>? = null
)
