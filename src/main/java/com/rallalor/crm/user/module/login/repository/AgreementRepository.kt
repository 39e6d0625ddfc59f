/*
 * Singleton that fetches the privacy and user agreement content from the user API and returns each
 * response unchanged, leaving success checks to the caller.
 */
package com.rallalor.crm.user.module.login.repository

import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgreementRepository @Inject constructor(val userApiService: UserApiService) {
    suspend fun getPrivacyAgreement(): BaseResponse<String> {
        return userApiService.getPrivacyAgreement()
    }

    suspend fun getUserAgreement(): BaseResponse<String> {
        return userApiService.getUserAgreement()
    }
}
