/*
 * Declares the user module's backend calls as Retrofit suspend functions. Retrofit generates their
 * implementation at runtime through create, and the DI module exposes that implementation as one
 * singleton. Each call suspends until the HTTP exchange finishes, then returns the server's
 * BaseResponse envelope with the typed payload inside. Most paths are relative, so they are
 * appended to the Retrofit base URL. uploadFile's path starts with a slash, so Retrofit resolves
 * it from the host root of the base URL instead. checkVersionUpdate has no fixed path and takes
 * the whole address from its @Url argument, so the update check can go to a different host. Login,
 * SMS login and token refresh all yield a UserTokenModel, and the code-send and code-check calls
 * share one SendCodeRequest body.
 */
package com.rallalor.crm.user.common.api

import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.model.UserTokenModel
import com.rallalor.crm.resource.model.VersionUpdateRequest
import com.rallalor.crm.resource.model.VersionUpdateResponse
import com.rallalor.crm.user.module.changepassword.model.ChangePasswordRequest
import com.rallalor.crm.user.module.codelogin.model.SmsLoginReq
import com.rallalor.crm.user.module.commission.model.CommissionMerchant
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.crm.user.module.commission.model.CommissionMerchantReq
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionItem
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionRequest
import com.rallalor.crm.user.module.forgotpassword.model.ResetPasswordRequest
import com.rallalor.crm.user.module.forgotpassword.model.SendCodeRequest
import com.rallalor.crm.user.module.income.model.CrmPerformanceMonthSummaryVO
import com.rallalor.crm.user.module.login.model.LoginReq
import com.rallalor.crm.user.module.realnameauth.model.RealNameAuthRequest
import com.rallalor.network.model.BaseResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 用户模块 web api 类
 */
interface UserApiService {
    
    /**
     * 登录接口
     */
    @POST("app-api/system/c/auth/login")
    suspend fun login(@Body req: LoginReq): BaseResponse<UserTokenModel>

    /**
     * 获取用户信息
     */
    @GET("app-api/system/c/auth/get-permission-info")
    suspend fun getUserInfo(): BaseResponse<UserModel>

    // 验证码登录
    @POST("app-api/system/c/auth/sms-login")
    suspend fun smsLogin(@Body req: SmsLoginReq): BaseResponse<UserTokenModel>

    // 退出登录
    @POST("app-api/system/c/auth/logout")
    suspend fun logout(): BaseResponse<Boolean>

    // 发送重置密码验证码
    @POST("app-api/system/c/auth/send-sms-code")
    suspend fun sendVerifyCode(@Body req: SendCodeRequest): BaseResponse<String >

    // 校验验证码
    @POST("app-api/system/c/auth/check-sms-code")
    suspend fun checkVerifyCode(@Body req: SendCodeRequest): BaseResponse<Boolean>

    // 重置密码
    @POST("app-api/system/c/auth/reset-password")
    suspend fun resetPassword(@Body req: ResetPasswordRequest): BaseResponse<Boolean>

    @FormUrlEncoded
    @POST("app-api/system/c/auth/refresh-token")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): BaseResponse<UserTokenModel>
    // 获取版本更新信息
    @POST
    suspend fun checkVersionUpdate(
        @Url url: String,
        @Body request: VersionUpdateRequest
    ): BaseResponse<VersionUpdateResponse>

    // 获取分佣商家数量
    @GET("app-api/crm/performance/shop/count")
    suspend fun getMerchantCount(): BaseResponse<Int>

    // 获取隐私协议内容
    @GET("app-api/c/app/agreement/privacy")
    suspend fun getPrivacyAgreement(): BaseResponse<String>

    // 获取用户协议内容
    @GET("app-api/c/app/agreement/userService")
    suspend fun getUserAgreement(): BaseResponse<String>

    // 获取用户注销协议内容
    @GET("app-api/c/app/agreement/userCancellation")
    suspend fun getUserCancellationAgreement(): BaseResponse<String>

    // 获取商家分佣数据
    @POST("app-api/crm/performance/summary")
    suspend fun getCommissionMerchantAmount(
        @Body request: CommissionMerchantAmountReq
    ): BaseResponse<String>

    // 获取商家分佣列表
    @POST("app-api/crm/performance/shop/summary/list")
    suspend fun getCommissionMerchantList(
        @Body request: CommissionMerchantReq
    ): BaseResponse<List<CommissionMerchant>>

    // 获取商家订单分佣记录
    @POST("app-api/crm/performance/shop/order/record")
    suspend fun getShopOrderCommissionRecord(
        @Body request: ShopOrderCommissionRequest
    ): BaseResponse<List<ShopOrderCommissionItem>>
    
    // 获取月份绩效记录
    @GET("app-api/crm/performance/month/record")
    suspend fun getMonthlyPerformanceRecord(): BaseResponse<List<CrmPerformanceMonthSummaryVO>>
    
    //修改密码
    @POST("app-api/system/c/auth/update-password")
    suspend fun changePassword(@Body req: ChangePasswordRequest): BaseResponse<Boolean>
    
    
    //获取团队成员
    @POST("app-api/system/c/auth/get-permission-underling")
    suspend fun getSubordinateEmployees(@Body req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse>
    
    
    /**
     * 上传文件
     */
    @Multipart
    @POST("/app-api/system/c/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part):BaseResponse<UploadFileResponse>
    
    
    /**
     * 实名认证
     */
    @POST("app-api/system/c/auth/cloopen-real-name")
    suspend fun realNameAuth(@Body request: RealNameAuthRequest):BaseResponse<out Any>
}
