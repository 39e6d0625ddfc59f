/*
 * Lists the role persons attached to a customer through one suspend call on the injected
 * ManagementApiService; isParent is passed through untouched and the wrapped list comes back
 * unchanged.
 */
package com.rallalor.crm.management.module.leaddetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class RolePersonRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    /**
     * 客户角色人员
     */
    suspend fun getCustomerUserList(
        customerId: Long,
        isParent: Boolean
    ): BaseResponse<List<ClientRolePersonModel>> = api.getCustomerUserList(customerId, isParent)

}
