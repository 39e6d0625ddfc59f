package com.rallalor.crm.management.module.leaddetail.model

/**
 * 视频地址模型
 */

data class MobileVideoModel(
    val videoUrl: String?,
)
