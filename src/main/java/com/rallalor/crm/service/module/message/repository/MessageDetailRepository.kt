/*
 * Passes the detail, mark-read and delete calls for one message straight to ServiceApiService and
 * returns each BaseResponse unchanged. Unwrapping the response and handling errors are left to the
 * caller, here MessageDetailViewModel.
 */
package com.rallalor.crm.service.module.message.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.message.model.MessageDetailModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * The api field is injected by Hilt after construction, so it is not usable inside the constructor
 * or init blocks.
 */
class MessageDetailRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ServiceApiService

    suspend fun getMessageDetail(id: Long): BaseResponse<MessageDetailModel> {
        return api.getMessageDetail(id)
    }

    suspend fun markMessageAsRead(id: Long): BaseResponse<String> {
        return api.markMessageAsRead(id)
    }

    /**
     * The String payload is ignored by MessageDetailViewModel, which only reacts to whether the
     * call succeeds or fails.
     */
    suspend fun deleteMessage(messageId: Long): BaseResponse<String> {
        return api.deleteMessage(messageId)
    }
}
