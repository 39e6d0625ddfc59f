/*
 * Forwards collaboration notification requests to the injected ManagementApiService and returns
 * its BaseResponse as is. The list call splits the request into a page number and a page size,
 * while the action call passes the whole request object. Both methods depend on the api field.
 */
package com.rallalor.crm.management.module.collaboration.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.collaboration.model.CollaborationActionRequest
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationRequest
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 待协作通知处理Repository
 * 负责待协作通知相关的网络请求
 */
class CollaborationRepository @Inject constructor() : BaseRepository() {
    
    /**
     * This field is filled by field injection after the object is built. Reading it before
     * injection runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService
    
    /**
     * 获取待协作通知列表
     */
    suspend fun getCollaborationNotifications(
        request: CollaborationNotificationRequest
    ): BaseResponse<CollaborationNotificationResponse> {
        return api.getCollaborationNotifications(
            current = request.current,
            size = request.size
        )
    }
    
    /**
     * 处理待协作通知动作
     * 执行接受或拒绝操作
     */
    suspend fun handleCollaborationAction(
        request: CollaborationActionRequest
    ): BaseResponse<String> {
        return api.handleCollaborationAction(request)
    }
}
