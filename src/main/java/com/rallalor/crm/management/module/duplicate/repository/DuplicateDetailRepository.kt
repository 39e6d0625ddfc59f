/*
 * Wraps the management API for the duplicate-detail screen, forwarding a customer ID plus a fixed
 * true flag to fetch that customer's role-person list.
 */
package com.rallalor.crm.management.module.duplicate.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import javax.inject.Inject

/**
 * 查重详情仓库
 */
class DuplicateDetailRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ManagementApiService

    /**
     * 获取客户角色人列表
     * @param customerId 客户ID
     * @return 角色人列表
     */
    suspend fun getCustomerUserList(customerId: Long) =
        api.getCustomerUserList(customerId, true)

}
