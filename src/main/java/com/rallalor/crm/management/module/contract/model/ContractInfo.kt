/*
 * Holds one contract row with nullable fields, and turns the signer name, customer name, creation
 * time and order status into display text, using a double-dash placeholder for missing names and
 * times.
 */
package com.rallalor.crm.management.module.contract.model

import com.rallalor.base.extension.dateTimeFormat

/**
 * 合同信息数据类
 */
data class ContractInfo(
    val id: Long?=null,
    val shopName: String?=null,
    val creditName: String?=null,
    val areaId: Int?=null,
    val mobile: String?=null,
    val orderStatus: Int=0,
    val activeStatus: Int=0,
    val createTime: Long?=null,
    val signStatus: Int?=null,
    val originCustomerId: Long?=null,
    val clueSignerName: String?=null
){

    /**
     * 安全获取线索签约人名称
     */
    fun getSafeClueSignerName(): String {
        return if (!clueSignerName.isNullOrEmpty()) clueSignerName else "--"
    }

    /**
     * 安全获取创建时间
     */
    fun getSafeCreateTime(): String {
        // A null time returns the placeholder; otherwise the value goes to the dateTimeFormat
        // extension.
        val time = createTime ?: return "--"
        return time.dateTimeFormat()
    }

    /**
     * 安全获取客户名称
     */
    fun getSafeCreditName(): String {
        return if (!creditName.isNullOrEmpty()) creditName else "--"
    }

    /**
     * 获取状态文本
     */
    fun getStatusText(): String {
        // An orderStatus other than 0 or 1 gives an empty string, not the placeholder.
        return when (orderStatus) {
            0 -> "未开单"
            1 -> "已开单"
            else -> ""
        }
    }
}
