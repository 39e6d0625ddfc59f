/*
 * Binds a virtual phone number and pages a customer's follow-up records. Each is one suspend call
 * on the injected ManagementApiService, and the wrapped response is returned as is; the api field
 * is the only state.
 */
package com.rallalor.crm.management.module.leaddetail.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.common.model.VirtualPhoneBindRequest
import com.rallalor.crm.management.common.model.VirtualPhoneBindResponse
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class FollowUpRecordRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    suspend fun bindVirtualPhone(
        number: String,
        bindPhoneNo: String,
        bizId: Long?
    ): BaseResponse<VirtualPhoneBindResponse> {
        // The three arguments go into a VirtualPhoneBindRequest in the same order, and bizId may
        // be null.
        return api.bindVirtualPhone(
            VirtualPhoneBindRequest(number, bindPhoneNo, bizId)
        )
    }

    suspend fun getFollowUpRecord(customerId: Long, pageNo: Int, pageSize: Int): BaseResponse<FollowUpRecordResponse> =
        api.getFollowUpRecord(customerId, pageNo, pageSize)
}
