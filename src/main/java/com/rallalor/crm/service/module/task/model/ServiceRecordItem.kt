/*
 * Represents one service record list entry and turns its integer status into a label, a color
 * resource id and a background drawable resource id. All three are getters recomputed from status
 * on each access and use the same codes 0 to 4.
 */
package com.rallalor.crm.service.module.task.model

import com.rallalor.crm.resource.R
import java.io.Serializable

/**
 * 服务记录列表项
 */
data class ServiceRecordItem(
    val id: Long,
    val type: Int?,
    val name: String?,
    val desc: String?,
    val nickName: String?,
    val username: String?,
    val address: String?,
    val remark: String?,
    val status: Int,                // 0:审核中；1:已完成；2:已驳回；3:待完成；4:已过期
    val expirationTime: String?,
    val rejectReason: String?,
    val createTime: String?,
    val files: List<ServiceRecordFile>?,
    val shopName: String?,
    val completeTime: String?,
) : Serializable {

    /**
     * Codes 0 and 3 share styling below, so only this text tells them apart; other codes show
     * "--".
     */
    val statusText: String
        get() {
            return when (status) {
                0 -> "审核中"    // 0:审核中
                1 -> "已完成"    // 1:已完成
                2 -> "已驳回"    // 2:已驳回
                3 -> "待完成"    // 3:待完成
                4 -> "已过期"    // 4:已过期
                else -> "--"
            }
        }

    /**
     * Holds an Android color resource id, not a color value, so resolve it through a Context
     * before drawing.
     */
    val statusColor: Int
        get() {
            return when (status) {
                0 -> R.color.color_002bc7   // 0:审核中
                1 -> R.color.color_166a2f   // 1:已完成
                2 -> R.color.color_d71616   // 2:已驳回
                3 -> R.color.color_002bc7   // 3:待完成
                4 -> R.color.color_666666   // 4:已过期
                else -> R.color.color_002bc7
            }
        }

    /**
     * Unknown codes get the same background as codes 0 and 3.
     */
    val statusTextBackground: Int
        get() {
            return when (status) {
                0 -> R.drawable.shape_1a002bc7_radius_2   // 0:审核中
                1 -> R.drawable.shape_d3f3d8_radius_2     // 1:已完成
                2 -> R.drawable.shape_fae5e5_radius_2     // 2:已驳回
                3 -> R.drawable.shape_1a002bc7_radius_2   // 3:待完成
                4 -> R.drawable.shape_eeeeee_radius_2     // 4:已过期
                else -> R.drawable.shape_1a002bc7_radius_2
            }
        }
}
