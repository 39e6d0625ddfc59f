package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 用户列表响应结构
 */
data class UserListResponse(
    val code: Int,
    val data: List<RolePersonModel> = emptyList(),
    val msg: String
)
