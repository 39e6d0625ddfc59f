package com.rallalor.crm.management.module.editclient.model

// API 响应
data class IndustryListResponse(
    val code: Int,
    val message: String,
    val data: List<ApiIndustryInfo>
)
