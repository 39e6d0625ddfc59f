/*
 * Keys three lead sources by integer code with display labels.
 */
package com.rallalor.crm.management.module.client.model

enum class LeadsFromType(val code: Int, val displayName: String) {
    MY_LEADS(0, "我的线索"),
    SUBORDINATE_LEADS(1, "下级线索"),
    COLLABORATE_LEADS(2, "协作线索");
    
    companion object {
        /**
         * An unmatched code, such as -1, defaults to MY_LEADS instead of null.
         */
        fun fromCode(code: Int): LeadsFromType {
            return LeadsFromType.values().find { it.code == code } ?: MY_LEADS
        }
    }
}
