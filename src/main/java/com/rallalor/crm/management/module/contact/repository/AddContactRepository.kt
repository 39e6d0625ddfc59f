/*
 * Forwards a contact-creation request to ManagementApiService and returns the server's
 * BaseResponse unchanged. The api field is filled by Hilt field injection after construction, so
 * it cannot be used before injection completes.
 */
package com.rallalor.crm.management.module.contact.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.resource.model.CrmCustomerRefCreateModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * AddContactActivity 的 Repository Module
 * 使用 Hilt 自动注入 ApiService
 */
class AddContactRepository @Inject constructor() : BaseRepository() {

    /**
     * Hilt 自动注入 ApiService
     */
    @Inject
    lateinit var api: ManagementApiService

    /**
     * 创建客户关系（添加联系人）
     */
    suspend fun createCustomerRelationship(createDTO: CrmCustomerRefCreateModel): BaseResponse<String> {
        return api.createCustomerRelationship(createDTO)
    }
}
