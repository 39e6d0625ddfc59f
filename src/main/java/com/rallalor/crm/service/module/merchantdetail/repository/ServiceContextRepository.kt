/*
 * Fetches a customer's service records, optionally filtered by type, from the field-injected api.
 * It makes the same call as MerchantContactRepository.getServiceList and returns the BaseResponse
 * unchanged.
 */
package com.rallalor.crm.service.module.merchantdetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class ServiceContextRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var api: ServiceApiService

    suspend fun getServiceList(
        customerId: Long,
        type: Int? = null
    ): BaseResponse<List<ServiceItem>> =
        api.getServiceList(customerId, type)
}
