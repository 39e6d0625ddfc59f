/*
 * Thin suspend wrappers over ServiceApiService for the message list, the unread counts and read
 * marking, used by MessageViewModel. Each one returns the raw BaseResponse, so paging state, the
 * tab type and the EventBus posting all live in the view model. That view model calls unreadCount
 * again after either read call succeeds.
 */
package com.rallalor.crm.service.module.message.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.common.model.MessageListRequest
import com.rallalor.crm.service.common.model.MessageListResponse
import com.rallalor.crm.service.module.message.model.MessageUnreadCountModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * The api field is injected by Hilt after construction, so it is not usable inside the constructor
 * or init blocks.
 */
class MessageRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ServiceApiService

    /**
     * The request carries page number, page size, user id and type code, all filled in by
     * MessageViewModel.requestPage.
     */
    suspend fun getMessageList(request: MessageListRequest): BaseResponse<MessageListResponse> {
        return api.getMessageList(request)
    }

    suspend fun unreadCount(): BaseResponse<MessageUnreadCountModel> {
        return api.unreadCount()
    }

    suspend fun markMessageAsRead(id: Long): BaseResponse<String> {
        return api.markMessageAsRead(id)
    }

    /**
     * type is the MessageTabType code; every unread message of that type becomes read.
     */
    suspend fun markAllMessagesAsRead(type: Int): BaseResponse<Any> {
        return api.markAllMessagesAsRead(type)
    }
}
