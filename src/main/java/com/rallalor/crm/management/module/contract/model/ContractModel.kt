/*
 * Describes one contract as a Parcelable record and turns its status into display data. Both
 * methods branch on status alone: one gives a color name string and the other a label, so they
 * stay consistent only while each covers the same constants.
 */
package com.rallalor.crm.management.module.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 合同数据模型
 */
@Parcelize
data class ContractModel(
    val id: Long,
    val title: String,           // 合同标题
    val companyName: String,     // 公司名称
    val createTime: String,      // 创建时间
    val status: ContractStatus,  // 合同状态
    val assigneeName: String? = null,   // 负责人名称
    val assigneeAvatar: String? = null  // 负责人头像
) : Parcelable {

    /**
     * 获取状态颜色
     */
    fun getStatusColor(): String {
        // Returns a name string rather than a color value; ALL reaches the else branch and gets
        // gray.
        return when (status) {
            ContractStatus.PENDING_SUBMIT -> "color_3742fa"     // 蓝色
            ContractStatus.PENDING_REVIEW -> "color_ffa502"    // 橙色
            ContractStatus.REJECTED -> "color_ff4757"          // 红色
            ContractStatus.PENDING_SIGN -> "color_f39c12"      // 黄色
            ContractStatus.SIGNED -> "color_2ed573"      // 绿色
            else -> "color_747d8c"                              // 灰色
        }
    }

    /**
     * 获取状态文本
     */
    fun getStatusText(): String {
        // There is no else branch, so a new status constant breaks compilation here until it gets
        // a label.
        return when (status) {
            ContractStatus.PENDING_SUBMIT -> "待提交"
            ContractStatus.PENDING_REVIEW -> "待审核"
            ContractStatus.REJECTED -> "审核驳回"
            ContractStatus.PENDING_SIGN -> "待签约"
            ContractStatus.SIGNED -> "已签约"
            ContractStatus.ALL -> "全部"
        }
    }
}
