/*
 * Forwards client-edit calls to ManagementApiService: a paged lookup of one customer's
 * relationships and submission of an edited customer record.
 */
package com.rallalor.crm.management.module.editclient.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import javax.inject.Inject

class EditClientRepository @Inject constructor() : BaseRepository() {
    /**
     * Filled by field injection after construction, so neither method may be called before
     * injection has run.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun getCustomerRelationship(
        page: Int,
        size: Int,
        customerId: Long
    ) = api.getCustomerRelationship(page, size, customerId)

    suspend fun submitEditClient(customerEditDTO: CustomerEditReq) =
        api.editCustomerInfo(customerEditDTO)
}
