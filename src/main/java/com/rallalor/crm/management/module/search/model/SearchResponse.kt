package com.rallalor.crm.management.module.search.model

/**
 * 搜索响应结果
 */
data class SearchResponse(
    val results: List<SearchResultItem>?,
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val hasMore: Boolean
)
