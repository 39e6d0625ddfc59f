/*
 * Thin suspend wrappers over the injected ManagementApiService for the public pool: listing
 * clients, assigning a signer or service person to a customer, and claiming a customer. Each
 * returns the API response unchanged for the caller to interpret.
 */
package com.rallalor.crm.management.module.publicpool.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class PublicPoolRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction, so calling any method before injection fails
     * on the uninitialized lateinit.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun getPublicPoolList(request: ClientListRequest): BaseResponse<ClientListResponse> {
        return api.getClientList(request)
    }

    suspend fun assignSigner(signer: Long, customerId: Long): BaseResponse<*> {
        return api.assignSigner(signer, customerId)
    }

    suspend fun assignService(service: Long, customerId: Long): BaseResponse<*> {
        return api.assignService(service, customerId)
    }

    /**
     * 认领客户（从公海池）
     */
    suspend fun claimClient(customerId: Long): BaseResponse<*> {
        return api.claimClient(customerId)
    }
}
