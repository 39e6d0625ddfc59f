package com.rallalor.crm.service.module.merchantdetail.repository

/**
 * 支持的服务配置
 */
data class ServiceConfigModel(
    val id: Int,
    val name: String,
    val isCompleted: Boolean,
    val icon: String?,
    val description: String?
)
