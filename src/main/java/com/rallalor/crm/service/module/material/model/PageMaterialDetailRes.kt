/*
 * One page of material details with total, size, current page and nullable page count.
 */
package com.rallalor.crm.service.module.material.model

data class PageMaterialDetailRes(
    val records: List<MaterialDetailRes>?,
    val total: Long,
    val size: Long,
    val current: Long,
    val pages: Long?
)
