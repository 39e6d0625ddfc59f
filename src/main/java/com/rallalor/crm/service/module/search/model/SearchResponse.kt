/*
 * Wraps one page of results, which may be null, with total, page, pageSize and hasMore.
 */
package com.rallalor.crm.service.module.search.model

data class SearchResponse(
    val results: List<SearchResultItem>?,
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val hasMore: Boolean,
)
