/*
 * Declares the Retrofit endpoint for the subordinate employee list as a suspend POST that sends
 * the request object as its body.
 */
package com.rallalor.crm.resource.common.api

import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ResourceApi {

    /**
     * 获取下属员工列表
     *
     * @param req 查询参数
     * @return 下属员工信息
     */
    @POST("app-api/system/c/auth/get-permission-underling")
    suspend fun getSubordinateEmployees(
        @Body req: SubordinateEmployeesRequest
    ): BaseResponse<SubordinateEmployeesResponse>
}
