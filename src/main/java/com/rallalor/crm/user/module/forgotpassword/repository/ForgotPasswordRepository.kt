/*
 * Wraps the user API for the forgot-password flow: sending a verification code, checking it and
 * resetting the password. Each suspend method builds a request model and returns whatever the
 * matching API call returns. The api field is injected after construction, so it must be set
 * before any method runs.
 */
package com.rallalor.crm.user.module.forgotpassword.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.AESUtil
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.forgotpassword.model.ResetPasswordRequest
import com.rallalor.crm.user.module.forgotpassword.model.SendCodeRequest

import javax.inject.Inject

class ForgotPasswordRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: UserApiService


    suspend fun checkVerifyCode(request: SendCodeRequest) = api.checkVerifyCode(
        request
    )

    /**
     * The password is AES-encrypted with the key and IV held by CommonServiceImpl before it leaves
     * the device; the mobile and code are sent as given, and scene keeps its default.
     */
    suspend fun resetPassword(mobile: String, code: String, password: String) = api.resetPassword(
        ResetPasswordRequest(
            mobile = mobile,
            code = code,
            password = AESUtil.encrypt(
                password,
                CommonServiceImpl.aesKey,
                CommonServiceImpl.aesIv
            )
        )
    )

    /**
     * Only the mobile is set, so the request goes out with a null code and the default scene.
     */
    suspend fun sendVerifyCode(phone: String) = api.sendVerifyCode(
        SendCodeRequest(
            mobile = phone
        )
    )


}
