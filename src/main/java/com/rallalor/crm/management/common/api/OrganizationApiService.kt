package com.rallalor.crm.management.common.api

import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.network.model.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 人员/组织架构 API 服务接口
 */
interface OrganizationApiService {

    /**
     * 获取部门列表
     */
    @GET("app-api/organization/departments")
    suspend fun getDepartmentList(): BaseResponse<List<DepartmentModel>>

    /**
     * 获取员工列表
     */
    @GET("app-api/organization/employees")
    suspend fun getEmployeeList(): BaseResponse<List<EmployeeModel>>

    /**
     * 根据部门ID获取员工列表
     */
    @GET("app-api/organization/employees/department")
    suspend fun getEmployeesByDepartment(
        @Query("departmentId") departmentId: String
    ): BaseResponse<List<EmployeeModel>>

    /**
     * 获取子部门列表
     */
    @GET("app-api/organization/departments/sub")
    suspend fun getSubDepartments(
        @Query("parentId") parentId: String
    ): BaseResponse<List<DepartmentModel>>

    /**
     * 搜索员工
     */
    @GET("app-api/organization/employees/search")
    suspend fun searchEmployees(
        @Query("keyword") keyword: String
    ): BaseResponse<List<EmployeeModel>>
}
