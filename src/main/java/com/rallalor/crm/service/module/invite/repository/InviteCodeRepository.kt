/*
 * Passes invite requests through to the injected service API: the preview call is forwarded
 * unchanged, and the QR-code call is sent with the current user's id converted to a Long.
 */
package com.rallalor.crm.service.module.invite.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InviteCodeRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ServiceApiService

    /**
     * Returns a fixed string without using the api or the user session, so unlike the two suspend
     * calls it needs no network.
     */
    fun getInviteCode(): String {
        return "INVITE_CODE_DEFAULT"
    }

    suspend fun getInvitePreview(): BaseResponse<String> {
        return api.getInvitePreview()
    }

    suspend fun getInviteQRCode(): BaseResponse<String> {
        // Falls back to 0 when no user is logged in
        return api.getInviteQRCode(CrmUserManager.getUserId()?.toLong() ?: 0L)
    }
}
