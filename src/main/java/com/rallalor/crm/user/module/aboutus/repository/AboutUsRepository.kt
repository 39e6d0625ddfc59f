/*
 * Acts as a thin data layer over UserApiService. Each suspend method forwards one request and
 * returns the BaseResponse unchanged, leaving success checks and errors to the caller. Only the
 * version check builds its own URL.
 */
package com.rallalor.crm.user.module.aboutus.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.resource.model.VersionUpdateRequest
import com.rallalor.crm.resource.model.VersionUpdateResponse
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 关于我们相关的Repository
 * 只负责数据获取的纯业务操作
 */
class AboutUsRepository @Inject constructor() : BaseRepository() {

    /**
     * This field is filled by injection and must be set before any method runs, or reading the
     * lateinit field throws.
     */
    @Inject
    lateinit var mApi: UserApiService

    /**
     * 检查版本更新
     * @param request 版本检查请求参数
     */
    suspend fun checkVersionUpdate(request: VersionUpdateRequest): BaseResponse<VersionUpdateResponse> {
        val woodyBaseUrl = CommonServiceImpl.woodyBaseUrl
        // The base URL is read on every call, and the path is appended with no separator, so the
        // base must end in a slash.
        val url = "${woodyBaseUrl}wd-aggregate/app/version/plat/query/v1"
        return mApi.checkVersionUpdate(url,request)
    }

    /**
     * 获取隐私协议URL
     */
    suspend fun getPrivacyAgreementUrl(): BaseResponse<String> {
        return mApi.getPrivacyAgreement()
    }

    /**
     * 获取用户协议URL
     */
    suspend fun getUserAgreementUrl(): BaseResponse<String> {
        return mApi.getUserAgreement()
    }

    /**
     * 获取用户注销协议
     */
    suspend fun getUserCancellationAgreementUrl(): BaseResponse<String>{
        return mApi.getUserCancellationAgreement()
    }
}
