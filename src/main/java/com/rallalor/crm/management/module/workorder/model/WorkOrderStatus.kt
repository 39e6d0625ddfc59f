/*
 * Turns a work order's integer progress code into an enum carrying a display label and a color
 * resource, which fromCode picks by matching code.
 */
package com.rallalor.crm.management.module.workorder.model

import androidx.annotation.ColorRes
import com.rallalor.crm.resource.R

/**
 * 工单进度状态
 */
enum class WorkOrderStatus(
    val code: Int,
    val displayName: String,
    @param:ColorRes val textColor: Int
) {
    PROCESSING(0, "未处理", R.color.color_3385ff),       // 蓝色
    PENDING(1, "正在处理", R.color.color_ff8800),        // 橙色
    RESOLVED(2, "暂缓", R.color.color_00cc66),       // 绿色
    COMPLETE(3, "已处理", R.color.color_3385ff);        // 蓝色

    companion object {
        fun fromCode(code: Int?): WorkOrderStatus {
            // A null or unmatched code, such as 5, finds no entry and falls back to PROCESSING,
            // code 0.
            return entries.find { it.code == code } ?: PROCESSING
        }
    }
}
