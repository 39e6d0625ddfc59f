/*
 * Request to rename a material group, identified by id and owning customer.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialGroupEditReq(val id: Long, val groupName: String, val customerId: Long)
