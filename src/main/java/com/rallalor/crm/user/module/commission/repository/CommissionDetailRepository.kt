/*
 * Forwards a shop order commission record query to the injected UserApiService and returns its
 * wrapped list response unchanged, with no caching or mapping.
 */
package com.rallalor.crm.user.module.commission.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionItem
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionRequest
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class CommissionDetailRepository @Inject constructor() : BaseRepository() {

    /**
     * The API is set by field injection after construction; because it is lateinit, calling the
     * method before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /**
     * 商户订单佣金记录列表
     */
    suspend fun getShopOrderCommissionRecord(request: ShopOrderCommissionRequest): BaseResponse<List<ShopOrderCommissionItem>> =
        api.getShopOrderCommissionRecord(request)
}
