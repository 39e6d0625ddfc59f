/*
 * Holds the chosen urgency and status filters; both default to null.
 */
package com.rallalor.crm.management.module.workorder.model

data class WorkOrderFilterState(
    val urgency: UrgencyLevel? = null,
    val status: WorkOrderStatus? = null
)
