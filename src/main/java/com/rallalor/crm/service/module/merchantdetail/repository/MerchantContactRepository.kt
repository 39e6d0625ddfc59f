/*
 * Forwards merchant contact queries to ServiceApiService: a paged customer-relationship list for
 * one merchant, and a customer's service records, optionally filtered by type. Neither method adds
 * handling, so exceptions from the api reach the caller unchanged.
 */
package com.rallalor.crm.service.module.merchantdetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactResponse
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class MerchantContactRepository @Inject constructor() : BaseRepository() {
    /**
     * Set by field injection after the empty constructor runs, so calling either method before
     * injection throws, because the lateinit property has no value yet.
     */
    @Inject
    lateinit var api: ServiceApiService

    suspend fun getMerchantRelationship(
        page: Int,
        size: Int,
        merchantId: Long
    ): BaseResponse<MerchantContactResponse> = api.getCustomerRelationship(page, size, merchantId)

    /**
     * 查询服务记录
     */
    suspend fun getServiceList(
        customerId: Long,
        type: Int? = null
    ): BaseResponse<List<ServiceItem>> = api.getServiceList(customerId, type)
}
