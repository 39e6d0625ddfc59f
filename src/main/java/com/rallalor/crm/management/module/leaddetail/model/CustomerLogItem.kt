/*
 * Holds one customer log entry and derives display text from it: the creation time formatted via
 * dateTimeFormat, placeholder text when the user name or action is empty, a combined "name action"
 * line, and a color resource picked by matching subType. Each derived value is a getter, so it is
 * recomputed on every read.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.crm.resource.R

/**
 * Any subType not listed below, including an empty one, gets color_333333; an entry with an empty
 * userName and action "X" reads as the user placeholder followed by X.
 */
data class CustomerLogItem(
    val id: Long,
    val userId: Long,
    val userName: String,
    val userType: Int,
    val type: String,
    val subType: String,
    val bizId: Long,
    val action: String,
    val extra: String? = null,
    val createTime: Long
) {
    //格式化创建时间
    val safeCreateTime: String
        get() = createTime.dateTimeFormat()

    //格式化用户名称
    val safeUserName: String
        get() = userName.ifEmpty { "未知用户" }

    //格式化操作内容
    val safeAction: String
        get() = action.ifEmpty { "未知操作" }

    //格式化完整的操作描述
    val formattedAction: String
        get() = "${safeUserName} ${safeAction}"

    //根据子类型获取颜色资源
    val actionColorRes: Int
        get() = when (subType) {
            "线索创建记录" -> R.color.color_002bc7  // 蓝色
            "公海认领记录" -> R.color.color_002bc7  // 蓝色
            "丢公海记录" -> R.color.color_ff4e00    // 橙色
            "服务记录" -> R.color.color_666666      // 深灰色
            "协作记录" -> R.color.color_666666      // 深灰色
            "签约记录" -> R.color.color_002bc7  // 蓝色
            "服务移交记录" -> R.color.color_999999  // 浅灰色
            "分配签约人记录" -> R.color.color_666666  // 深灰色
            else -> R.color.color_333333            // 默认黑色
        }
}
