/*
 * Defines the merchant detail tabs, whose codes run from 0 to 3 in declaration order.
 */
package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 商户详情页 Tab 类型枚举
 */
enum class MerchantDetailTabType(
    val code: Int,
    val displayName: String
) {
    SERVICE_CONTEXT(0, "服务内容"),
    ENTERPRISE_INFO(1, "企业信息"),
    CONTACT_PERSON(2, "联系人"),
    ROLE_PERSON(3, "角色人")
}
