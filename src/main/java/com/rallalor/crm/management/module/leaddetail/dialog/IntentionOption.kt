package com.rallalor.crm.management.module.leaddetail.dialog

/**
 * 意向选项数据类
 */
data class IntentionOption(
    val label: String,
    val enabled: Boolean = true
)
