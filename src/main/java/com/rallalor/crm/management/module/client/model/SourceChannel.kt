/*
 * Maps integer channel values to source channels and labels.
 */
package com.rallalor.crm.management.module.client.model

enum class SourceChannel(val value: Int, val displayName: String) {
    HUIKEDA(0, "慧客达"),
    AISHANGYING(1, "爱商营");
    
    companion object {
        /**
         * Any value other than 0 or 1 returns null.
         */
        fun fromValue(value: Int): SourceChannel? {
            return SourceChannel.values().find { it.value == value }
        }
    }
}
