package com.rallalor.crm.module.main.model

/**
 * Ordinals follow declaration order, so reordering entries changes any ordinal-based use.
 */
enum class MainBottomNavEnum(
) {
    // 首页
    HOME,

    // 客户
    CLIENT,

    // 消息
    MESSAGE,

    // 我
    USER,
}
