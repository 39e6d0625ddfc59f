/*
 * Models one service record whose status code drives its label, text colour, background drawable
 * and boolean checks. The other helpers substitute "--" for null or empty text, and format the
 * creation time through dateTimeFormat.
 */
package com.rallalor.crm.service.module.merchantdetail.model

import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.UploadFileResponse

data class ServiceRecord(
    val id: Long,
    val serviceUserName: String?,
    val nickName: String?,
    val address: String?,
    val remark: String?,
    val status: Int, // 0 审核中 1 通过 2 驳回
    val rejectReason: String?,
    val createTime: Long?,
    val files: List<UploadFileResponse>?,
) {
    // 获取状态描述
    fun getStatusDescription(): String {
        // Any status outside 0–2 reads as "未知状态". The colour and background lookups below fall
        // back to the pending blue styles instead, so an unknown status is styled like a pending
        // one.
        return when (status) {
            0 -> "审核中"
            1 -> "已通过"
            2 -> "驳回"
            else -> "未知状态"
        }
    }

    // 获取状态颜色资源ID
    fun getStatusColor(): Int {
        // This returns a resource ID, not a colour value, so it must be resolved against the app's
        // resources before it can be drawn.
        return when (status) {
            0 -> R.color.color_002bc7 // 蓝色 - 审核中
            1 -> R.color.color_166a2f // 绿色 - 已通过
            2 -> R.color.color_d71616 // 红色 - 驳回
            else -> R.color.color_002bc7
        }
    }

    // 获取状态背景资源ID
    fun getStatusBackgroundResource(): Int {
        // Each drawable pairs with the text colour of the same status above, a light tint behind
        // the matching text colour.
        return when (status) {
            0 -> R.drawable.shape_1a002bc7_radius_2 // 浅蓝色背景 - 审核中
            1 -> R.drawable.shape_d3f3d8_radius_2 // 浅绿色背景 - 已通过
            2 -> R.drawable.shape_fae5e5_radius_2 // 浅红色背景 - 驳回
            else -> R.drawable.shape_1a002bc7_radius_2
        }
    }

    // 获取安全的服务用户名（如果为空则显示默认值）
    fun getSafeServiceUserName(): String {
        return if (serviceUserName.isNullOrEmpty()) "--" else serviceUserName
    }

    // 获取安全的昵称（如果为空则显示默认值）
    fun getSafeNickName(): String {
        return if (nickName.isNullOrEmpty()) "--" else nickName
    }

    // 获取安全的地址（如果为空则显示默认值）
    fun getSafeAddress(): String {
        return if (address.isNullOrEmpty()) "--" else address
    }

    // 获取安全的备注（如果为空则显示默认值）
    fun getSafeRemark(): String {
        return if (remark.isNullOrEmpty()) "--" else remark
    }

    // 获取安全的创建时间（如果为空则显示默认值）
    fun getSafeCreateTime(): String {
        // A null time gives "--"; only non-null values reach dateTimeFormat.
        return createTime?.dateTimeFormat() ?: "--"
    }

    // 判断是否有文件
    fun hasFiles(): Boolean {
        // A non-null but empty list also counts as having no files.
        return !files.isNullOrEmpty()
    }

    // 判断是否是审核中
    fun isPending(): Boolean {
        // These three checks use the same codes as getStatusDescription. A code other than 0, 1 or
        // 2 makes all three false.
        return status == 0
    }

    // 判断是否已通过
    fun isApproved(): Boolean {
        return status == 1
    }

    // 判断是否被驳回
    fun isRejected(): Boolean {
        return status == 2
    }
}
