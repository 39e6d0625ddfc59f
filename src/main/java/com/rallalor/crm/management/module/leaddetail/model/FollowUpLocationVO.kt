package com.rallalor.crm.management.module.leaddetail.model

/**
 * 跟进位置信息
 */
data class FollowUpLocationVO(
    val address: String?
)
