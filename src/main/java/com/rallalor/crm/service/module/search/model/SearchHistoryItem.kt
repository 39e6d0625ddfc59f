/*
 * Pairs a search keyword with a Long timestamp in an immutable value.
 */
package com.rallalor.crm.service.module.search.model

data class SearchHistoryItem(
    val keyword: String,
    val timestamp: Long,
)
