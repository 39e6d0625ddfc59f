/*
 * Suspending wrapper over the injected organization API for departments and employees. The
 * department list returns the whole response. Each other call unwraps its data and maps a null
 * payload to an empty list.
 */
package com.rallalor.crm.management.module.organization.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.OrganizationApiService
import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 组织架构仓储
 */
class OrganizationRepository @Inject constructor() : BaseRepository() {

    /**
     * This lateinit field is injected, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: OrganizationApiService

    /**
     * 获取部门列表
     */
    suspend fun getDepartmentList(): BaseResponse<List<DepartmentModel>> {
        // The caller is left to check for success and null data here.
        return api.getDepartmentList()
    }

    /**
     * 获取所有员工列表
     */
    suspend fun getEmployeeList(): List<EmployeeModel> {
        // Callers cannot tell an empty result from a missing payload.
        return api.getEmployeeList().data ?: emptyList()
    }

    /**
     * 根据部门ID获取员工列表
     */
    suspend fun getEmployeesByDepartment(departmentId: String): List<EmployeeModel> {
        return api.getEmployeesByDepartment(departmentId).data ?: emptyList()
    }

    /**
     * 获取子部门列表
     */
    suspend fun getSubDepartments(parentId: String): List<DepartmentModel> {
        return api.getSubDepartments(parentId).data ?: emptyList()
    }

    /**
     * 根据关键词搜索员工
     */
    suspend fun searchEmployees(keyword: String): List<EmployeeModel> {
        // The keyword goes to the API unchanged.
        return api.searchEmployees(keyword).data ?: emptyList()
    }
}
