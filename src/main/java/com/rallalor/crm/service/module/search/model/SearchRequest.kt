/*
 * Carries a search keyword with type, page and pageSize, defaulting to "all", 1 and 20.
 */
package com.rallalor.crm.service.module.search.model

data class SearchRequest(
    val keyword: String,
    val type: String = "all",
    val page: Int = 1,
    val pageSize: Int = 20,
)
