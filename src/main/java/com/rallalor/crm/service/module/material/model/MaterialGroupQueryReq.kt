/*
 * Request carrying only a customer id for querying material groups.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialGroupQueryReq(val customerId: Long)
