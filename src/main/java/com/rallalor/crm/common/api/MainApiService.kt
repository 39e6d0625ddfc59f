/*
 * Declares the Retrofit endpoints for version checks, the subordinate employee list and the
 * current user's permission info, each a suspend call returning a BaseResponse wrapper.
 * checkVersionUpdate takes its full address through @Url, so it can reach a host other than the
 * base URL. The other two use relative paths resolved against the Retrofit base URL.
 */
package com.rallalor.crm.common.api

import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.model.VersionUpdateRequest
import com.rallalor.crm.resource.model.VersionUpdateResponse
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MainApiService {

    /**
     * 版本升级
     */
    @POST
    suspend fun checkVersionUpdate(@Url url: String, @Body request: VersionUpdateRequest): BaseResponse<VersionUpdateResponse>


    /**
     * APP下属员工信息
     */
    @POST("app-api/system/c/auth/get-permission-underling")
    suspend fun getSubordinateEmployees(@Body req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse>


    /**
     * APP权限信息
     */
    @GET("app-api/system/c/auth/get-permission-info")
    suspend fun getUserInfo(): BaseResponse<UserModel>

}
