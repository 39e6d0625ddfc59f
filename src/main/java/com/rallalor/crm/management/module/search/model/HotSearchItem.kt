package com.rallalor.crm.management.module.search.model

/**
 * 热门搜索关键词
 */
data class HotSearchItem(
    val keyword: String,
    val count: Int // 搜索次数或热度
)
