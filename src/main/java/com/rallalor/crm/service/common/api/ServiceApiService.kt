/*
 * Declares the Retrofit endpoints for merchant tags, contacts and details, invitations, messages,
 * file upload, customer service and patrol records, subordinate staff, merchant lists, and
 * material groups and contents. Every method is a suspend function, so callers run it inside a
 * coroutine, and Retrofit builds each request from the annotations. Most replies are wrapped in
 * BaseResponse; updateMerchantInfo and getMerchantServices instead return Retrofit's raw Response,
 * which exposes the HTTP status. Relative paths resolve against the base URL given when the
 * interface is created.
 */
package com.rallalor.crm.service.common.api

import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.common.model.MessageListRequest
import com.rallalor.crm.service.common.model.MessageListResponse
import com.rallalor.crm.service.module.material.model.MaterialAssetQueryReq
import com.rallalor.crm.service.module.material.model.MaterialContentClearReq
import com.rallalor.crm.service.module.material.model.MaterialContentCreateReq
import com.rallalor.crm.service.module.material.model.MaterialContentUpdateReq
import com.rallalor.crm.service.module.material.model.MaterialGroupCreateReq
import com.rallalor.crm.service.module.material.model.MaterialGroupDeleteReq
import com.rallalor.crm.service.module.material.model.MaterialGroupEditReq
import com.rallalor.crm.service.module.material.model.MaterialGroupModel
import com.rallalor.crm.service.module.material.model.MaterialGroupQueryReq
import com.rallalor.crm.service.module.material.model.PageMaterialDetailRes
import com.rallalor.crm.service.module.merchant.model.MerchantListRequest
import com.rallalor.crm.service.module.merchant.model.MerchantListResponse
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactResponse
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagAddReq
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel
import com.rallalor.crm.service.module.merchantdetail.model.RolePersonModel
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem
import com.rallalor.crm.service.module.merchantdetail.model.ShopAuthResponse
import com.rallalor.crm.service.module.merchantdetail.repository.ServiceConfigModel
import com.rallalor.crm.service.module.message.model.MessageDetailModel
import com.rallalor.crm.service.module.message.model.MessageUnreadCountModel
import com.rallalor.crm.service.module.patrolrecord.model.CustomerLocationResponse
import com.rallalor.crm.service.module.patrolrecord.model.CustomerPatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordResponse
import com.rallalor.crm.service.module.task.model.ServiceRecordListRequest
import com.rallalor.crm.service.module.task.model.ServiceRecordListResponse
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.network.model.BaseResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceApiService {

    /**
     * A POST with no body and no paging parameters, so the whole tag list is requested in one
     * call.
     */
    @POST("app-api/crm/retailer/tag/list")
    suspend fun getMerchantTagList(): BaseResponse<List<MerchantTagModel>>

    @POST("app-api/crm/retailer/tag/add")
    suspend fun addMerchantTags(@Body request: MerchantTagAddReq): BaseResponse<Unit>

    /**
     * Contacts for one customer, paged through the pageNo and pageSize query keys rather than a
     * request body.
     */
    @GET("app-api/crm/customer/relationship/page")
    suspend fun getCustomerRelationship(
        @Query("pageNo") page: Int,
        @Query("pageSize") size: Int,
        @Query("customerId") customerId: Long,
    ) : BaseResponse<MerchantContactResponse>


    @GET("app-api/crm/c/customer/create/preview")
    suspend fun getInvitePreview(): BaseResponse<String>

    /**
     * A POST whose only input is the userId query parameter; the reply data comes back as a
     * string.
     */
    @POST("app-api/crm/c/customer/qrcode/generate")
    suspend fun getInviteQRCode(@Query("userId") userId: Long): BaseResponse<String>


    @POST("app-api/c/message/list")
    suspend fun getMessageList(@Body request: MessageListRequest): BaseResponse<MessageListResponse>

    @GET("app-api/c/message/unread-count/v2")
    suspend fun unreadCount(): BaseResponse<MessageUnreadCountModel>

    /**
     * A POST with no body; the id travels as a query parameter named messageId.
     */
    @POST("app-api/c/message/delete")
    suspend fun deleteMessage(@Query("messageId" ) messageId: Long): BaseResponse<String>

    @GET("app-api/c/message/detail")
    suspend fun getMessageDetail(@Query("id" ) id: Long): BaseResponse<MessageDetailModel>

    /**
     * Uses GET with the id in the query string to mark one message read; markAllMessagesAsRead
     * does the same for a whole type through a path segment.
     */
    @GET("app-api/c/message/read")
    suspend fun markMessageAsRead(@Query("id" ) id: Long): BaseResponse<String>

    @GET("app-api/c/message/batch-read/{type}")
    suspend fun markAllMessagesAsRead(@Path("type") type: Int): BaseResponse<Any>

    @GET("app-api/crm/c/customer/detail")
    suspend fun getMerchantDetail(@Query("customerId") customerId : Long): BaseResponse<MerchantModel>

    /**
     * A multipart request with a single part, so the caller builds the MultipartBody.Part,
     * including its form field name and file name. The leading slash makes Retrofit resolve the
     * path from the host root, which drops any path segment in the base URL.
     */
    @Multipart
    @POST("/app-api/system/c/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<UploadFileResponse>

    /**
     * Returns a raw Response, so an HTTP error status does not throw and callers must check
     * isSuccessful themselves. The body is a free-form map instead of a request model.
     */
    @PUT("app-api/crm/c/customer/{merchantId}/update")
    suspend fun updateMerchantInfo(
        @Path("merchantId") merchantId: Int,
        @Body updateData: Map<String, Any>,
    ): Response<Unit>

    /**
     * isParent is sent as a true or false query value next to customerId.
     */
    @GET("app-api/crm/c/customer/user/list")
    suspend fun getCustomerUserList(
        @Query("customerId") customerId: Long,
        @Query("isParent") isParent: Boolean
    ): BaseResponse<List<RolePersonModel>>


    @GET("app-api/c/customer/area/location")
    suspend fun getCustomerLocation(
        @Query("customerId") customerId: Long
    ): BaseResponse<CustomerLocationResponse>


    /**
     * When type is left null, Retrofit omits that query parameter, so the request carries only
     * customerId.
     */
    @GET("app-api/crm/c/customer-service/service-list")
    suspend fun getServiceList(
        @Query("customerId") customerId: Long,
        @Query("type") type: Int? = null
    ): BaseResponse<List<ServiceItem>>


    @POST("app-api/crm/c/customer-service/customize")
    suspend fun submitCustomize(
        @Body request: CustomerPatrolManageRequest
    ): BaseResponse<String>

    @POST("app-api/crm/c/customer-service/add-record")
    suspend fun submitStoreVisit(@Body request: PatrolManageRequest): BaseResponse<String>

    @POST("app-api/crm/c/customer-service/complete")
    suspend fun submitTask(@Body request: TaskSubmitModel): BaseResponse<String>

    /**
     * Shares the record-list path with getServiceRecordList; both post a body to the same endpoint
     * but use different request and response models.
     */
    @POST("app-api/crm/c/customer-service/record-list")
    suspend fun getPatrolRecords(@Body request: PatrolRecordRequest): BaseResponse<PatrolRecordResponse>

    @POST("app-api/system/c/auth/get-permission-underling")
    suspend fun getSubordinateEmployees(@Body req: SubordinateEmployeesRequest): BaseResponse<SubordinateEmployeesResponse>

    @POST("app-api/crm/c/customer-service/record-list")
    suspend fun getServiceRecordList(@Body request: ServiceRecordListRequest): BaseResponse<ServiceRecordListResponse>

    @POST("app-api/crm/c/customer/signed/list")
    suspend fun getMerchantList(@Body request: MerchantListRequest): BaseResponse<MerchantListResponse>

    @POST("app-api/crm/c/material/group/query")
    suspend fun queryMaterialGroups(@Body request: MaterialGroupQueryReq): BaseResponse<List<MaterialGroupModel>>


    @POST("app-api/crm/c/material/content/page")
    suspend fun queryMaterialAssets(@Body request: MaterialAssetQueryReq): BaseResponse<PageMaterialDetailRes>

    /**
     * Posts to the same signed-list path as getMerchantList, with the same request and response
     * types.
     */
    @POST("app-api/crm/c/customer/signed/list")
    suspend fun getMerchantMaterialList(@Body request: MerchantListRequest): BaseResponse<MerchantListResponse>


    /**
     * Like updateMerchantInfo, this returns a raw Response, so non-2xx replies arrive as values
     * instead of exceptions.
     */
    @GET("app-api/crm/c/customer/{merchantId}/services")
    suspend fun getMerchantServices(
        @Path("merchantId") merchantId: Int
    ): Response<List<ServiceConfigModel>>

    /**
     * 获取门店码
     */
    @GET("app-api/c/shop/auth/create")
    suspend fun createShopAuth(@Query("customerId") shopId: Long): BaseResponse<ShopAuthResponse>

    /**
     * Returns the server's string data; createMaterialGroupInit posts the same request type to the
     * create/init path.
     */
    @POST("app-api/crm/c/material/group/create")
    suspend fun createMaterialGroup(@Body request: MaterialGroupCreateReq): BaseResponse<String>

    /**
     * Takes a list, so several material contents are created in one request.
     */
    @POST("app-api/crm/c/material/content/create")
    suspend fun createMaterialContent(@Body request: List<MaterialContentCreateReq>): BaseResponse<String>

    @POST("app-api/crm/c/material/group/delete")
    suspend fun deleteMaterialGroup(@Body request: MaterialGroupDeleteReq): BaseResponse<Unit>


    @POST("app-api/crm/c/material/content/clear")
    suspend fun clearMaterialContent(@Body request: MaterialContentClearReq): BaseResponse<Unit>


   @POST("app-api/crm/c/material/content/update")
   suspend fun updateMaterialContent(@Body request: MaterialContentUpdateReq): BaseResponse<Unit>

    @POST("app-api/crm/c/material/group/edit")
    suspend fun updateMaterialGroup(@Body request: MaterialGroupEditReq): BaseResponse<Unit>

    @POST("app-api/crm/c/material/group/create/init")
    suspend fun createMaterialGroupInit(@Body request: MaterialGroupCreateReq): BaseResponse<String>

    /**
     * Posts the full list of group models as one body for the sequence update.
     */
    @POST("app-api/crm/c/material/group/edit/seq")
    suspend fun updateMaterialGroupSeq(@Body request: List<MaterialGroupModel>): BaseResponse<Unit>

}
