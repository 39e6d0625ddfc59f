/*
 * Pairs a search keyword with an integer count in an immutable value.
 */
package com.rallalor.crm.service.module.search.model

data class HotSearchItem(
    val keyword: String,
    val count: Int,
)
