/*
 * Passes three commission queries straight to the injected UserApiService: the merchant total
 * amount, the merchant list and the subordinate employees. Each suspend call returns the service's
 * BaseResponse without caching or transforming it, so callers read success and error from that
 * response.
 */
package com.rallalor.crm.user.module.commission.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.commission.model.CommissionMerchant
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.crm.user.module.commission.model.CommissionMerchantReq
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 提成商户仓库
 */
class CommissionMerchantRepository @Inject constructor() : BaseRepository() {

    /**
     * The API is set by field injection after construction; because it is lateinit, any method
     * call made before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /**
     * 提成商户总金额
     */
    suspend fun getCommissionMerchantAmount(request: CommissionMerchantAmountReq): BaseResponse<String> =
        api.getCommissionMerchantAmount(request)

    /**
     * 提成商户列表
     */
    suspend fun getCommissionMerchantList(request: CommissionMerchantReq): BaseResponse<List<CommissionMerchant>> =
        api.getCommissionMerchantList(request)

    /**
     * 获取下属员工列表
     * 用于提成查询时选择员工
     */
    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse> =
        api.getSubordinateEmployees(req)
}
