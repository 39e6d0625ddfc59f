/*
 * Wraps the user API calls for the code-login screen. Each suspend method forwards straight to the
 * injected UserApiService and returns its BaseResponse unchanged. Callers pass plain values, such
 * as a phone number or a mobile and code, and request bodies are built here; code checking is the
 * exception and takes a ready SendCodeRequest. Nothing is cached or retried.
 */
package com.rallalor.crm.user.module.codelogin.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.model.UserTokenModel
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.codelogin.model.SmsLoginReq
import com.rallalor.crm.user.module.forgotpassword.model.SendCodeRequest
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

/**
 * 验证码登录 Repository
 */
class CodeLoginRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected rather than constructor-injected, so it can only be used after the injector
     * has filled it; touching it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /**
     * 发送验证码（复用 ForgotPassword 的接口）
     */
    suspend fun sendVerifyCode(phone: String): BaseResponse<String> {
        return api.sendVerifyCode(SendCodeRequest(phone, 1))
    }

    /**
     * 验证码校验
     */
    suspend fun checkVerifyCode(request: SendCodeRequest): BaseResponse<Boolean> {
        return api.checkVerifyCode(request)
    }

    /**
     * 验证码登录
     */
    suspend fun smsLogin(mobile: String, code: String): BaseResponse<UserTokenModel> {
        // Packs the pair into SmsLoginReq; the UserTokenModel in the response is what the view
        // model passes to CrmUserManager.syncToken.
        return api.smsLogin(SmsLoginReq(mobile = mobile, code = code))
    }

    /**
     * 获取隐私协议
     */
    suspend fun getPrivacyAgreement(): BaseResponse<String> = api.getPrivacyAgreement()

    /**
     * 获取用户协议
     */
    suspend fun getUserAgreement(): BaseResponse<String> = api.getUserAgreement()

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseResponse<UserModel> = api.getUserInfo()
}
