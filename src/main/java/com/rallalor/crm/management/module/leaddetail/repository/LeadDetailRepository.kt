/*
 * Gathers the lead detail screen's server calls: loading and editing a customer, unlocking it, and
 * paging its activity log and its relationships. Each method is one suspend call on the injected
 * ManagementApiService and returns the wrapped response without checking it, so callers must
 * handle the response status.
 */
package com.rallalor.crm.management.module.leaddetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.editclient.model.LockClientRequest
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogRequest
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogResponse
import com.rallalor.crm.management.module.leaddetail.model.CustomerRelationshipResponse
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class LeadDetailRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    suspend fun getLeadDetail(customerId: Long): BaseResponse<LeadDetailResponse> =
        api.getLeadDetail(customerId)

    suspend fun editCustomerInfo(customerEditReq: CustomerEditReq): BaseResponse<String> =
        api.editCustomerInfo(customerEditReq)

    suspend fun unlockClient(customerId: Long): BaseResponse<String> {
        // Unlocking goes through the same lockClient endpoint as locking; only the arguments
        // differ, with false passed beside the customer id.
        return api.lockClient(LockClientRequest(customerId, false, "",null))
    }

    /**
     * 获取客户动态
     */
    suspend fun getCustomerLog(
        pageNo: Int,
        pageSize: Int,
        bizType: Int,
        bizId: Long
    ): BaseResponse<CustomerLogResponse> {
        // Builds the same request as LeadDynamicRepository.getCustomerLog, so the two only stay in
        // step if both are changed together.
        val request = CustomerLogRequest(
            pageNo,
            pageSize,
            bizType,
            bizId
        )
        return api.getCustomerLog(request)
    }

    suspend fun getCustomerRelationship(
        page: Int,
        size: Int,
        customerId: Long
    ): BaseResponse<CustomerRelationshipResponse> = api.getCustomerRelationship(page, size, customerId)

}
