/*
 * Forwards client-management calls to the injected ManagementApiService as suspend functions. Its
 * one rule of its own is choosing which list endpoint to call from the caller's source code.
 */
package com.rallalor.crm.management.module.client.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class ClientRepository @Inject constructor() : BaseRepository() {

    /**
     * This is set by field injection after construction, so it must be injected before any method
     * runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun assignService(service: Long, customerId: Long) = api.assignService(service, customerId)

    suspend fun assignSigner(signer: Long, customerId: Long) = api.assignSigner(signer, customerId)

    suspend fun collaborateStatus() = api.collaborateStatus()

    suspend fun getClientList(request: ClientListRequest, from: Int): BaseResponse<ClientListResponse> {
        return when (from) {
            // Only a from equal to COLLABORATE_LEADS.code goes to getCollaborateList; any other
            // value, unknown codes included, uses getClientList with the same request.
            LeadsFromType.COLLABORATE_LEADS.code -> api.getCollaborateList(request)
            else -> api.getClientList(request)
        }
    }

    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest) =
        api.getSubordinateEmployees(req)

    suspend fun initSignProgress(customerId: Long) =
        api.initSignProgress(customerId)
}
