package com.rallalor.crm.module.splash.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.common.api.MainApiService
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 启动页 Repository
 */
class SplashRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected, so calling getUserInfo before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: MainApiService

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseResponse<UserModel> = api.getUserInfo()
}
