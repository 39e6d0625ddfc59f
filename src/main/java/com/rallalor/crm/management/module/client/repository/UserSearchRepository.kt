/*
 * Sends user search requests to the injected ManagementApiService and returns its wrapped
 * response, with paging and filters taken from the request as given.
 */
package com.rallalor.crm.management.module.client.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.client.model.UserSearchRequest
import com.rallalor.crm.management.module.client.model.UserSearchResponse
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

/**
 * 用户搜索 Repository
 */
class UserSearchRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    /**
     * 搜索用户
     */
    suspend fun searchUsers(request: UserSearchRequest): BaseResponse<UserSearchResponse> {
        // Nothing is mapped or caught here, so the caller receives the BaseResponse as returned,
        // including a possibly null list.
        return api.searchUsers(request)
    }
}
