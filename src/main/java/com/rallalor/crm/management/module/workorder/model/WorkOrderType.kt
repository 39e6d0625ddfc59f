/*
 * Turns a work order's integer type code into an enum with a display label.
 */
package com.rallalor.crm.management.module.workorder.model

/**
 * 工单类型
 */
enum class WorkOrderType(val code: Int, val displayName: String) {
    MERCHANT_FEEDBACK(0, "客户问题"),
    PRODUCT_SUGGESTION(1, "产品建议");      // 产品建议

    companion object {
        fun fromCode(code: Int?): WorkOrderType {
            // Null or unknown codes yield MERCHANT_FEEDBACK.
            return entries.find { it.code == code } ?: MERCHANT_FEEDBACK
        }
    }
}
