/*
 * Parameters for one paged customer search; only search has no default.
 */
package com.rallalor.crm.management.module.duplicate.model

data class CustomerSearchRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val searchCount: Boolean = true,
    val search: String  // 搜索关键词
)
