package com.rallalor.crm.management.module.search.model

/**
 * 搜索历史记录项
 */
data class SearchHistoryItem(
    val keyword: String,
    val timestamp: Long
)
