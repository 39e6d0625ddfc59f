/*
 * Carries one page of client records plus the total match count.
 */
package com.rallalor.crm.management.module.client.model

data class ClientListResponse(
    val list: List<ClientInfo>? = emptyList(),
    val total: Long = 0
)
