package com.rallalor.crm.module.main.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.common.api.MainApiService
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.VersionUpdateRequest
import com.rallalor.crm.resource.model.VersionUpdateResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class MainRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected, so calling either method before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MainApiService

    suspend fun checkVersionUpdate(request: VersionUpdateRequest): BaseResponse<VersionUpdateResponse> {
        // The URL is rebuilt on every call, so it follows whatever base URL woodyBaseUrl
        // returns at that moment.
        val url = CommonServiceImpl.woodyBaseUrl + "wd-aggregate/app/version/plat/query/v1"
        return mApi.checkVersionUpdate(url, request)
    }

    /**
     * 获取下级员工列表
     */
    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse> {
        return mApi.getSubordinateEmployees(req)
    }
}
