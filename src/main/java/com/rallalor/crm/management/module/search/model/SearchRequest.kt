package com.rallalor.crm.management.module.search.model

/**
 * 搜索请求参数
 */
data class SearchRequest(
    val keyword: String,
    val type: String = "all",
    val page: Int = 1,
    val pageSize: Int = 20
)
