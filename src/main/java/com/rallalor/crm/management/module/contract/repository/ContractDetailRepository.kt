/*
 * Wraps three ManagementApiService calls for the signing detail screen. They fetch lead detail by
 * customer ID, fetch signing progress by customer and record ID, and cancel a signing by ID. Each
 * suspend method passes its arguments through unchanged and returns the BaseResponse as is, so the
 * caller handles unwrapping and errors.
 */
package com.rallalor.crm.management.module.contract.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.contract.model.RetailerSignRes
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 签约详情数据仓库
 */
class ContractDetailRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    /**
     * 获取线索详情（复用线索模块的接口）
     */
    suspend fun getLeadDetail(customerId: Long): BaseResponse<LeadDetailResponse> {
        return api.getLeadDetail(customerId)
    }

    /**
     * 获取签约流程数据
     * @param customerId 客户ID
     * @param recordId 记录ID
     */
    suspend fun getSigningProgress(
        customerId: Long,
        recordId: Long
    ): BaseResponse<RetailerSignRes> {
        return api.getSigningProgress(customerId, recordId)
    }

    /**
     * 取消签约
     */
    suspend fun cancelSign(id: Long): BaseResponse<String> {
        return api.cancelSign(id)
    }
}
