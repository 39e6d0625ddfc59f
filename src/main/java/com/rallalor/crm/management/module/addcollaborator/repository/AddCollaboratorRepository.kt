package com.rallalor.crm.management.module.addcollaborator.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.addcollaborator.model.AddCollaboratorRequest
import com.rallalor.crm.management.module.addcollaborator.model.AddCollaboratorResponse
import com.rallalor.crm.management.module.addcollaborator.model.CollaborateListModel
import com.rallalor.crm.management.module.addcollaborator.model.CollaborationRecordRequest
import com.rallalor.crm.management.module.addcollaborator.model.CreateCollaborateReq
import com.rallalor.crm.management.module.addcollaborator.model.CustomerCollaborateDetailsVO
import com.rallalor.crm.management.module.addcollaborator.model.UpdateCollaborateReq
import com.rallalor.crm.management.module.client.model.UserSearchRequest
import com.rallalor.crm.management.module.client.model.UserSearchResponse
import com.rallalor.network.model.BaseResponse

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * Repository for managing collaborator operations
 */
@ViewModelScoped
class AddCollaboratorRepository @Inject constructor() : BaseRepository() {
    
    /**
     * Hilt sets this field after the constructor runs, so no repository method may touch api from
     * inside the constructor.
     */
    @Inject
    lateinit var api: ManagementApiService
    
    /**
     * Add collaborators to a client
     */
    suspend fun addCollaborators(
        request: AddCollaboratorRequest
    ): BaseResponse<String> {
        // A non-numeric id yields a null crmUserId instead of throwing ("42" becomes 42L, "a1"
        // becomes null), and a null username falls back to name.
        val collaborateReq =  CreateCollaborateReq(
            customerId = request.customerId,
            collaborateList = request.collaborateList.map { collaborator ->
                CollaborateListModel(
                    crmUserId = collaborator.id.toLongOrNull(), // Convert String ID to Long
                    userName = collaborator.username ?: collaborator.name, // Use username if available, fallback to name
                    rate = collaborator.commissionRate
                )
            }
        )
        // The response is returned untouched; callers handle failure codes.
        return api.createCollaborate(collaborateReq)
    }

    /**
     * Update collaborators to a client
     */
    suspend fun collaborateUpdate(
        updateCollaborateReq: UpdateCollaborateReq
    ): BaseResponse<String> {
        // The request is forwarded as given, with no field mapping.
        return api.collaborateUpdate(updateCollaborateReq)
    }

    /**
     * Get collaboration records for a client
     */
    suspend fun getCollaborationRecords(
        request: CollaborationRecordRequest
    ): BaseResponse<CustomerCollaborateDetailsVO> {
        // Only clientId is sent, passed as the customerId parameter.
        return api.getCustomerCollaborateDetails(customerId = request.clientId)
    }

    /**
     * Remove a collaborator
     */
    suspend fun removeCollaborator(
        collaboratorId: String
    ): AddCollaboratorResponse {
        // Simulate API delay
        delay(300)
        
        return AddCollaboratorResponse(
            success = true,
            message = "协作人移除成功"
        )
    }
    
    /**
     * Search for employees
     */
    suspend fun searchEmployees(request: UserSearchRequest): BaseResponse<UserSearchResponse> {
        return api.searchUsers(request)
    }
}
