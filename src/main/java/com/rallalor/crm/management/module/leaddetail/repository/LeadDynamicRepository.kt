/*
 * Pages a lead's activity log. The page number, page size, business type and business id are
 * wrapped into a CustomerLogRequest and sent by one suspend call on the injected
 * ManagementApiService.
 */
package com.rallalor.crm.management.module.leaddetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogRequest
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 线索详情动态  仓库类
 */
class LeadDynamicRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService


    /**
     * 获取客户动态
     */
    suspend fun getCustomerLog(
        pageNo: Int,
        pageSize: Int,
        bizType: Int,
        bizId: Long
    ): BaseResponse<CustomerLogResponse> {
        val request = CustomerLogRequest(
            pageNo,
            pageSize,
            bizType,
            bizId
        )
        return api.getCustomerLog(request)
    }
}
