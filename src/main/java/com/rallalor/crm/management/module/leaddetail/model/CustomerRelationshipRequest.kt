/*
 * Paging values plus the customer id for a relationship list request.
 */
package com.rallalor.crm.management.module.leaddetail.model

data class CustomerRelationshipRequest(
    val page: Int,
    val size: Int,
    val customerId: Int
)
