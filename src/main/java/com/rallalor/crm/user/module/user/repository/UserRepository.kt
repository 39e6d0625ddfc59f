/*
 * Thin suspend wrappers over the injected UserApiService: each method forwards its call unchanged
 * and returns the wrapped BaseResponse, which leaves result handling to callers.
 */
package com.rallalor.crm.user.module.user.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class UserRepository @Inject constructor() : BaseRepository() {

    /**
     * The service is field-injected, so it is set only after injection; calling any method before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /**
     * 获取佣金金额
     */
    suspend fun getCommissionMerchantAmount(request: CommissionMerchantAmountReq): BaseResponse<String> =
        api.getCommissionMerchantAmount(request)

    suspend fun getMerchantCount(): BaseResponse<Int> = api.getMerchantCount()

    /**
     * 获取用户基础信息
     */
    suspend fun getUserInfo(): BaseResponse<UserModel> = api.getUserInfo()
}
