/*
 * Role codes paired with display labels, looked up by code.
 */
package com.rallalor.crm.resource.model

/**
 * CRM任务系统角色枚举
 */
enum class CrmRole(val value: String, val displayName: String) {
    PROVIDER("PROVIDER", "线索者"),
    SIGNER("SIGNER", "签约者"),
    SERVICE("SERVICE", "服务者");

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown codes return null.
         */
        fun fromValue(value: String?): CrmRole? {
            return values().find { it.value == value }
        }
    }
}
