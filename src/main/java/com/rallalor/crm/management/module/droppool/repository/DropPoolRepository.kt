/*
 * Wraps the paging and filter arguments in a DropPoolRequest and hands it to the injected
 * ManagementApiService, returning its BaseResponse unchanged.
 */
package com.rallalor.crm.management.module.droppool.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.droppool.model.DropPoolRequest
import com.rallalor.crm.management.module.droppool.model.DropPoolResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class DropPoolRepository @Inject constructor() :
    BaseRepository() {

    /**
     * Field-injected, so it must be set before getDropPoolClients runs; reading it earlier throws
     * the lateinit exception.
     */
    @Inject
    lateinit var api: ManagementApiService

    /**
     * searchCount passes through as given, and unContactExpireDays defaults to null.
     */
    suspend fun getDropPoolClients(
        pageNo: Int,
        pageSize: Int,
        searchCount: Int?,
        unContactExpireDays: Int? = null
    ): BaseResponse<DropPoolResponse> =
        api.getDropPoolClients(DropPoolRequest(pageNo, pageSize, searchCount, unContactExpireDays))
}
