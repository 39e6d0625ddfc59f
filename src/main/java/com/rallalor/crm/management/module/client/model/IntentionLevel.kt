/*
 * Maps intention levels to integer codes and display labels, with lookups converting either back
 * to a level.
 */
package com.rallalor.crm.management.module.client.model

/**
 * 意向等级枚举
 */
enum class IntentionLevel(val value: Int, val displayName: String) {
    NULL(0, "无意向"),
    LOW(1, "低意向"),
    MEDIUM(2, "一般意向"),
    HIGH(3, "高意向");

    companion object {
        /**
         * Returns null for any code outside 0–3, such as 5.
         */
        fun fromValue(value: Int): IntentionLevel? {
            return values().find { it.value == value }
        }
        
        fun fromDisplayName(displayName: String): IntentionLevel {
            // Unmatched labels fall back to MEDIUM instead of null.
            return values().find { it.displayName == displayName } ?: MEDIUM
        }
    }
}
