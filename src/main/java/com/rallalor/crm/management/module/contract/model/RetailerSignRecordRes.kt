/*
 * Holds one retailer signing record whose fields are all nullable and default to null, and adds
 * getters that turn missing values into display text.
 */
package com.rallalor.crm.management.module.contract.model

import com.rallalor.base.extension.dateTimeFormat

/**
 * 零售商签约记录
 */
data class RetailerSignRecordRes(
    /**
     * 经销商id
     */
    val originCustomerId: Long? = null,
    /**
     * 单据标题
     */
    val title: String? = null,
    /**
     * 客户名称
     */
    val subject: String? = null,
    /**
     * 操作模块
     */
    val operatorType: Int? = null,
    /**
     * 操作人
     */
    val operatorName: String? = null,
    /**
     * 扩展信息
     */
    val extraInfo: String? = null,
    /**
     * 是否删除
     */
    val isDelete: Int? = null,
    /**
     * 创建时间
     */
    val recordTime: Long? = null,
    /**
     * 是否对外展示
     */
    val isShow: Int? = null,
    /**
     * 驳回理由
     */
    val rejectReason: String? = null,
    /**
     * 签约申请id
     */
    val applicationId: String? = null
) {
    /**
     * Calls dateTimeFormat only when recordTime is non-null; a missing time shows "--".
     */
    val formattedRecordTime: String
        get() = recordTime?.dateTimeFormat() ?: "--"

    val safeTitle: String
        get() = title ?: "--"

    val safeSubject: String
        get() = subject ?: "--"

    val safeOperatorName: String
        get() = operatorName ?: "--"

    /**
     * Unlike the other safe getters, this falls back to an empty string, not "--".
     */
    val safeExtraInfo: String
        get() = extraInfo ?: ""

    /**
     * Only the value 1 counts as deleted; null or any other value gives false.
     */
    fun isDeleted(): Boolean = isDelete == 1

    /**
     * Null, empty and whitespace-only text all count as having no extra info.
     */
    fun hasExtraInfo(): Boolean = !extraInfo.isNullOrBlank()
}
