/*
 * Forwards subordinate-employee queries to ResourceApi and returns its BaseResponse as is, leaving
 * unwrapping and errors to the caller.
 */
package com.rallalor.crm.resource.common.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.common.api.ResourceApi
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class ResourceRepository @Inject constructor(): BaseRepository() {

    /**
     * Hilt sets this field after the constructor runs, so it cannot be used during construction.
     */
    @Inject
    lateinit var api: ResourceApi

    suspend fun getSubordinateEmployees(req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse> =
        api.getSubordinateEmployees(req)
}
