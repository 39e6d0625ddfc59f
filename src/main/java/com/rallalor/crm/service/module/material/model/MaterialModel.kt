/*
 * Per-company summary pairing a string id and company name with a material count.
 */
package com.rallalor.crm.service.module.material.model

data class MaterialModel(
    val id: String,
    val companyName: String,
    val materialCount: Int,
)
