/*
 * A paged relationship list; omitted constructor arguments default to no records, total zero, size
 * 20, page 1.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.crm.resource.model.CustomerRelationshipModel

data class CustomerRelationshipResponse(
    val records: List<CustomerRelationshipModel> = emptyList(),
    val total: Long = 0,
    val size: Int = 20,
    val current: Int = 1,
    val pages: Int = 1
)
