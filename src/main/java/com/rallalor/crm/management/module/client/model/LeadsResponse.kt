/*
 * Holds one page of leads with a total count and a hasMore flag.
 */
package com.rallalor.crm.management.module.client.model

data class LeadsResponse(
    val list: List<LeadInfo>,
    val total: Int,
    val hasMore: Boolean
)
