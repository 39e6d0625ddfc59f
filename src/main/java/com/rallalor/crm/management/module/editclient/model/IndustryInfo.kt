/*
 * Industry record with three level names; nullable fields default to empty strings when omitted.
 */
package com.rallalor.crm.management.module.editclient.model

data class IndustryInfo(
    val code: String? = "",
    val name: String? = "",
    val level1: String? = "",         // 一级行业
    val level2: String? = "",         // 二级行业
    val level3: String? = "",         // 三级行业
    val fullName: String? = ""        // 全称
)
