/*
 * Request to delete a customer's group; isDelete defaults to 1 when omitted.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialGroupDeleteReq(val id: Long, val customerId: Long, val deleteType: Int, val isDelete: Int = 1)
