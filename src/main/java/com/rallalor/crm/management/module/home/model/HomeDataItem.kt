package com.rallalor.crm.management.module.home.model

/**
 * 首页数据项
 */
data class HomeDataItem(
    val label: String,
    val count: Int,
    val type: HomeDataType
)
