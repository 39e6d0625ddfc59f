/*
 * Thin data layer for the merchant screens: each suspend method passes its request unchanged to
 * the injected ServiceApiService and returns the BaseResponse it gets back.
 */
package com.rallalor.crm.service.module.merchant.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.merchant.model.MerchantListRequest
import com.rallalor.crm.service.module.merchant.model.MerchantListResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class MerchantRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected, so it is set only after construction; calling either method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ServiceApiService

    suspend fun getMerchantList(request: MerchantListRequest): BaseResponse<MerchantListResponse> {
        return api.getMerchantList(request)
    }

    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse> {
        return api.getSubordinateEmployees(req)
    }
}
