package com.rallalor.crm.management.module.home.model

import com.rallalor.crm.resource.R

/**
 * 首页功能模块类型，卡片背景图即模块入口图
 */
enum class HomeModuleType(
    val id: Int,
    val titleRes: Int,
    val subtitleRes: Int,
    val backgroundRes: Int
) {
    // 邀请码
    INVITE(1, R.string.invite_title, R.string.invite_subtitle, R.mipmap.bg_home_invite),

    // 线索池
    LEAD_POOL(2, R.string.lead_pool_title, R.string.lead_pool_subtitle, R.mipmap.bg_home_clue),

    // 公海池
    PUBLIC_POOL(3, R.string.public_pool_title, R.string.public_pool_subtitle, R.mipmap.bg_home_pond),

    // 合同管理
    CONTRACT_MANAGEMENT(4, R.string.contract_management_title, R.string.contract_management_subtitle, R.mipmap.bg_home_sign),

    // 商户管理（无副标题）
    MERCHANT_MANAGEMENT(5, R.string.merchant_management_title, 0, R.mipmap.bg_home_merchant_management),

    // 任务管理（无副标题）
    TASK_MANAGEMENT(6, R.string.merchant_task_title, 0, R.mipmap.bg_home_task_management)
}
