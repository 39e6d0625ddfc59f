/*
 * Data access for the login screen: agreement and user-info requests go straight to the injected
 * user API, and the login request is built with an encrypted password.
 */
package com.rallalor.crm.user.module.login.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.AESUtil
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.model.UserTokenModel
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.login.model.LoginReq
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class LoginRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction, so calling any method before injection completes throws
     * an uninitialized-property error.
     */
    @Inject
    lateinit var api: UserApiService

    suspend fun getPrivacyAgreement(): BaseResponse<String> {
        return api.getPrivacyAgreement()
    }

    suspend fun getUserAgreement(): BaseResponse<String> {
        return api.getUserAgreement()
    }

    suspend fun getUserInfo(): BaseResponse<UserModel> {
        return api.getUserInfo()
    }

    /**
     * The username is sent as given; the password is AES-encrypted with the shared key and IV
     * before it goes into the request.
     */
    suspend fun login(username: String, password: String): BaseResponse<UserTokenModel> {
        return api.login(LoginReq(username, AESUtil.encrypt(password, CommonServiceImpl.aesKey,
            CommonServiceImpl.aesIv)))
    }
}
