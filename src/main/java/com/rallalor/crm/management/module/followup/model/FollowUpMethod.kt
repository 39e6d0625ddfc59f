/*
 * Follow-up methods with numeric codes and labels; NONE is the unselected prompt.
 */
package com.rallalor.crm.management.module.followup.model

enum class FollowUpMethod(val value: Int, val displayName: String) {
    NONE(0, "请选择跟进方式"),
    WECHAT(1, "微信"),
    VISIT(2, "上门拜访"),
    PHONE(3, "打电话");
}
