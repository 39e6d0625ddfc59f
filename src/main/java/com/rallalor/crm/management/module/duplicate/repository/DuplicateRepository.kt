package com.rallalor.crm.management.module.duplicate.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 查重仓库
 */
class DuplicateRepository @Inject constructor(): BaseRepository() {

    /**
     * Injected as a field after construction, so searching before injection throws
     * UninitializedPropertyAccessException. The search returns the service response unchanged.
     */
    @Inject
    lateinit var api: ManagementApiService

    /**
     * 查重 - 检查公司是否重复
     * @param request 查重请求
     * @return 查重结果
     */
    suspend fun searchDuplicateCompanies(request: String): BaseResponse<List<CustomerSearchItem>> =
        api.searchCustomers(request)
}
