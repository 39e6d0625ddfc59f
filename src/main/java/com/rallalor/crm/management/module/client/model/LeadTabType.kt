/*
 * Lists the lead tabs, each with a label and a string code.
 */
package com.rallalor.crm.management.module.client.model

enum class LeadTabType(val displayName: String, val code: String) {
    MY_LEADS("我的线索", "my_leads"),
    SUBORDINATE_LEADS("下级线索", "subordinate_leads"),
    COLLABORATE_LEADS("协作线索", "collaborate_clue");
    
    companion object {
        /**
         * The match on code is exact and case-sensitive, so COLLABORATE_LEADS needs
         * "collaborate_clue"; an unmatched code gives null.
         */
        fun fromCode(code: String): LeadTabType? {
            return entries.find { it.code == code }
        }
    }
}
