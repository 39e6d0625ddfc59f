/*
 * Gathers the fields for a customer edit, including a list of contact relationships. Every
 * property is nullable and defaults to null, so an instance can be built by naming any subset of
 * fields while the rest stay null.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.crm.resource.model.CustomerRelationshipModel

data class CustomerEditReq(
    val id: Long? = null,
    val businessOwner: String? = null,
    val telephone: String? = null,
    val email: String? = null,
    val wechat: String? = null,
    val position: String? = null,
    val detailAddress: String? = null,
    val intentionLevel: Int? = null,
    val industryId: Long? = null,
    val source: Int? = null,
    val remark: String? = null,
    val contactPersonList: List<CustomerRelationshipModel>? = null,
    val secondSource: Int? = null
)
