/*
 * Fetches a page of a customer's relationships through the injected ManagementApiService and
 * returns the wrapped response unchanged.
 */
package com.rallalor.crm.management.module.leaddetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.leaddetail.model.CustomerRelationshipResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class ContactRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction; any call made before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun getCustomerRelationship(
        page: Int,
        size: Int,
        customerId: Long
    ): BaseResponse<CustomerRelationshipResponse> = api.getCustomerRelationship(page, size, customerId)
}
