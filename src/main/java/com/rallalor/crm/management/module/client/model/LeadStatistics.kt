/*
 * Holds lead counts for several statuses plus a conversion rate as a float, with no logic of its
 * own.
 */
package com.rallalor.crm.management.module.client.model

data class LeadStatistics(
    val totalCount: Int,
    val newCount: Int,
    val contactedCount: Int,
    val qualifiedCount: Int,
    val closedWonCount: Int,
    val closedLostCount: Int,
    val conversionRate: Float
)
