/*
 * Gives the signing list ViewModel one suspend entry point that passes a caller-built
 * RetailerSearchReq to ManagementApiService and returns the BaseResponse untouched.
 */
package com.rallalor.crm.management.module.contract.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.contract.model.ContractListResponse
import com.rallalor.crm.management.module.contract.model.RetailerSearchReq
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 签约列表数据仓库
 */
class ContractRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected after construction, so getRetailerList must not run before injection has
     * finished.
     */
    @Inject
    lateinit var api: ManagementApiService

    /**
     * 获取零售商列表（签约列表）
     */
    suspend fun getRetailerList(request: RetailerSearchReq): BaseResponse<ContractListResponse> {
        return api.getRetailerList(request)
    }
}
