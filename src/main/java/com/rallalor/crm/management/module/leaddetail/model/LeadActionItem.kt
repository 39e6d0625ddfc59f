package com.rallalor.crm.management.module.leaddetail.model

/**
 * 线索操作项目
 */
data class LeadActionItem(
    val id: Int,
    val title: String,
    val iconResId: Int? = null,
    val isEnabled: Boolean = true,
)
