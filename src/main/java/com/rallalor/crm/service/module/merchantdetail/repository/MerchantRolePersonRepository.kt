/*
 * Fetches the users linked to a customer through ServiceApiService, passing isParent unchanged to
 * the api, which decides what that flag selects. The api is field-injected, so it must be set
 * before the call.
 */
package com.rallalor.crm.service.module.merchantdetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.merchantdetail.model.RolePersonModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class MerchantRolePersonRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var api: ServiceApiService

    /**
     * 获取商户关联人列表
     */
    suspend fun getCustomerUserList(
        customerId: Long,
        isParent: Boolean
    ): BaseResponse<List<RolePersonModel>> =
        api.getCustomerUserList(customerId, isParent)

}
