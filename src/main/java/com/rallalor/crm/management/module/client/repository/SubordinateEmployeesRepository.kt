/*
 * Exposes only the subordinate-employees lookup, passing each request straight to the injected
 * ManagementApiService.
 */
package com.rallalor.crm.management.module.client.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest

import javax.inject.Inject

class SubordinateEmployeesRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected after construction, so it must be set before getSubordinateEmployees is
     * called.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest) =
        api.getSubordinateEmployees(req)
}
