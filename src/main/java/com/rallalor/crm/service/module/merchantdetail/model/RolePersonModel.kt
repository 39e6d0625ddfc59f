package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 角色人 Model
 */
data class RolePersonModel(
    val roleType: String?, // 角色类型
    val userName: String?, // 角色人名称
    val ratio: String? // 角色人比例
) {
    /**
     * 格式化后的比例（null 时显示 "0%"）
     */
    val safeRatio: String
        get() = ratio ?: "0%"

    /**
     * 角色类型（null 时显示 "--"）
     */
    val safeRoleType: String
        get() = roleType ?: "--"

    /**
     * 用户名称（null 时显示 "--"）
     */
    val safeUserName: String
        get() = userName ?: "--"
}
