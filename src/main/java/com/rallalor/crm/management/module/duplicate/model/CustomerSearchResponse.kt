/*
 * Holds one page of matching customers together with a total count.
 */
package com.rallalor.crm.management.module.duplicate.model

data class CustomerSearchResponse(
    val list: List<CustomerSearchItem>,
    val total: Long
)
