/*
 * Declares the Retrofit endpoints the CRM management screens call: statistics, lead lists and
 * details, collaboration, client actions, work orders, follow-ups, notifications, signing, version
 * checks and user lookup. Retrofit builds the implementation, and each suspend method sends one
 * HTTP request when a coroutine awaits it. Most methods return the decoded body inside
 * BaseResponse. Arguments become a converted @Body, query parameters, form fields, path segments
 * or a multipart part. The interface holds no state, so calls need no set order except where one
 * call's result feeds another, such as a customer id taken from a list.
 */
package com.rallalor.crm.management.common.api

import com.rallalor.crm.management.common.model.VirtualPhoneBindRequest
import com.rallalor.crm.management.common.model.VirtualPhoneBindResponse
import com.rallalor.crm.management.module.addcollaborator.model.CreateCollaborateReq
import com.rallalor.crm.management.module.addcollaborator.model.CustomerCollaborateDetailsVO
import com.rallalor.crm.management.module.addcollaborator.model.UpdateCollaborateReq
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.model.UserSearchRequest
import com.rallalor.crm.management.module.client.model.UserSearchResponse
import com.rallalor.crm.management.module.collaboration.model.CollaborationActionRequest
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationResponse
import com.rallalor.crm.management.module.contract.model.ContractListResponse
import com.rallalor.crm.management.module.contract.model.RetailerSearchReq
import com.rallalor.crm.management.module.contract.model.RetailerSignRes
import com.rallalor.crm.management.module.droppool.model.DropPoolRequest
import com.rallalor.crm.management.module.droppool.model.DropPoolResponse
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.crm.management.module.editclient.model.ExitClientRequest
import com.rallalor.crm.management.module.editclient.model.IndustryListResponse
import com.rallalor.crm.management.module.editclient.model.LockClientRequest
import com.rallalor.crm.management.module.followup.model.WriteFollowUpRequest
import com.rallalor.crm.management.module.home.model.HomeBeOpenLeadsModel
import com.rallalor.crm.management.module.home.model.HomeStatisticsReq
import com.rallalor.crm.management.module.home.model.HomeStatisticsResponse
import com.rallalor.crm.management.module.home.model.ShopAuthItem
import com.rallalor.crm.management.module.home.model.ShopAuthLoginRequest
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogRequest
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogResponse
import com.rallalor.crm.management.module.leaddetail.model.CustomerRelationshipResponse
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordResponse
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.publicpool.model.PublicPoolListResponse
import com.rallalor.crm.management.module.workorder.model.CreateWorkOrderRequest
import com.rallalor.crm.management.module.workorder.model.WorkOrderDetail
import com.rallalor.crm.management.module.workorder.model.WorkOrderInfo
import com.rallalor.crm.management.module.workorder.model.WorkOrderListRequest
import com.rallalor.crm.resource.model.CrmCustomerRefCreateModel
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.CommonReqBody

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 管理后台 API 服务接口
 */
interface ManagementApiService {

    // ── 统计 ──────────────────────────────────────────────

    /** 首页统计数据 */
    @POST("app-api/c/statistics/homePage")
    suspend fun getHomeStatistics(
        @Body req: HomeStatisticsReq,
    ): BaseResponse<HomeStatisticsResponse>

    /** 首开线索数 */
    @GET("app-api/c/statistics/customer/be-open")
    suspend fun getBeOpenLeadsCount(): BaseResponse<HomeBeOpenLeadsModel>

    // ── 线索列表 ──────────────────────────────────────────

    @POST("app-api/crm/c/customer/list")
    suspend fun getClientList(
        @Body request: ClientListRequest,
    ): BaseResponse<ClientListResponse>

    /**
     * Both page arguments are required, while the filters have defaults. Retrofit leaves out a
     * query parameter whose value is null, so intentionLevel and status vanish from the URL when
     * unset. An empty String is still sent, so a call with defaults yields a URL such as
     * "?page=1&size=20&keyword=&industry=&startTime=&endTime=".
     */
    @GET("app-api/crm/public-pool/list")
    suspend fun getPublicPoolList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String = "",
        @Query("intentionLevel") intentionLevel: Int? = null,
        @Query("status") status: Int? = null,
        @Query("industry") industry: String = "",
        @Query("startTime") startTime: String = "",
        @Query("endTime") endTime: String = "",
    ): BaseResponse<PublicPoolListResponse>

    /**
     * This shares the statistics prefix with getBeOpenLeadsCount. That method returns only the
     * count, and this one returns the matching paged records built from a DropPoolRequest body.
     */
    @POST("app-api/c/statistics/customer/be-open-list")
    suspend fun getDropPoolClients(
        @Body request: DropPoolRequest,
    ): BaseResponse<DropPoolResponse>

    /**
     * This reuses ClientListRequest and ClientListResponse from getClientList, so the filter and
     * parsing code can serve both lists. Only the path differs.
     */
    @POST("app-api/crm/c/customer/collaborate-list")
    suspend fun getCollaborateList(
        @Body request: ClientListRequest,
    ): BaseResponse<ClientListResponse>

    // ── 线索详情 ──────────────────────────────────────────

    @GET("app-api/crm/c/customer/detail")
    suspend fun getLeadDetail(
        @Query("customerId") customerId: Long,
    ): BaseResponse<LeadDetailResponse>

    /**
     * A path starting with "/" resolves against the host root and drops any path in the base URL.
     * The relative paths without a slash are appended to the base URL's path instead. The two
     * forms only match when the base URL has no path of its own.
     */
    @POST("/app-api/crm/customer/edit/info")
    suspend fun editCustomerInfo(
        @Body customerEditDTO: CustomerEditReq,
    ): BaseResponse<String>

    /**
     * Retrofit writes the Boolean isParent as the text "true" or "false" in the query string.
     */
    @GET("app-api/crm/c/customer/user/list")
    suspend fun getCustomerUserList(
        @Query("customerId") customerId: Long,
        @Query("isParent") isParent: Boolean,
    ): BaseResponse<List<ClientRolePersonModel>>

    /**
     * The Kotlin parameter is called id, but it goes out as the customerId query key. Paging uses
     * pageNo and pageSize here, not the page and size keys of getPublicPoolList.
     */
    @GET("app-api/crm/follow-up-record/page")
    suspend fun getFollowUpRecord(
        @Query("customerId") id: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponse<FollowUpRecordResponse>

    /**
     * Unlike getFollowUpRecord, which pages with query parameters, this log query carries its
     * paging and filters inside the CustomerLogRequest body.
     */
    @POST("app-api/crm/c/customerLog/page")
    suspend fun getCustomerLog(
        @Body request: CustomerLogRequest,
    ): BaseResponse<CustomerLogResponse>

    // ── 合伙人（协作）────────────────────────────────────

    @GET("/app-api/crm/customer/relationship/page")
    suspend fun getCustomerRelationship(
        @Query("pageNo") page: Int,
        @Query("pageSize") size: Int,
        @Query("customerId") customerId: Long,
    ): BaseResponse<CustomerRelationshipResponse>

    /**
     * This returns the server's String payload. Callers read success from the BaseResponse
     * wrapper, not from a typed record.
     */
    @POST("/app-api/crm/customer/relationship/create")
    suspend fun createCustomerRelationship(
        @Body createDTO: CrmCustomerRefCreateModel,
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("/app-api/crm/customer/collaborate/get")
    suspend fun getCustomerCollaborateDetails(
        @Field("customerId") customerId: Long,
    ): BaseResponse<CustomerCollaborateDetailsVO>

    /**
     * Creates a collaboration from CreateCollaborateReq. Later changes go through
     * collaborateUpdate below with its own request type.
     */
    @POST("/app-api/crm/customer/collaborate/create")
    suspend fun createCollaborate(
        @Body request: CreateCollaborateReq,
    ): BaseResponse<String>

    /**
     * This path has no leading slash, so it resolves under the base URL's path. The create
     * endpoint just above resolves from the host root.
     */
    @POST("app-api/crm/customer/collaborate/update")
    suspend fun collaborateUpdate(
        @Body request: UpdateCollaborateReq,
    ): BaseResponse<String>

    /**
     * This reads a single Boolean from the same wait/accept area that
     * getCollaborationNotifications pages through. It suits checking for pending invitations
     * without fetching the whole list.
     */
    @GET("/app-api/crm/customer/collaborate/wait/accept/status")
    suspend fun collaborateStatus(): BaseResponse<Boolean>

    // ── 客户操作 ──────────────────────────────────────────

    @POST("/app-api/crm/customer/edit/put-pool")
    suspend fun exitClient(
        @Body request: ExitClientRequest,
    ): BaseResponse<Boolean>

    /**
     * Both this and exitClient post to customer/edit endpoints, but this one returns a String
     * payload and exitClient a Boolean.
     */
    @POST("/app-api/crm/customer/edit/lock")
    suspend fun lockClient(
        @Body request: LockClientRequest,
    ): BaseResponse<String>

    @GET
    suspend fun getIndustryList(@Url url: String): IndustryListResponse

    /**
     * The search text is sent as given. An empty String still produces "search=" in the query.
     */
    @GET("app-api/crm/c/query/exist")
    suspend fun searchCustomers(
        @Query("search") search: String,
    ): BaseResponse<List<CustomerSearchItem>>

    /**
     * The Kotlin parameter is called signer, but it goes out as the serviceId query key.
     * assignSigner below sends its own signer value under the signer key.
     */
    @GET("app-api/crm/c/customer/service/distribute")
    suspend fun assignService(
        @Query("serviceId") signer: Long,
        @Query("customerId") customerId: Long,
    ): BaseResponse<*>

    /**
     * The star-projected BaseResponse gives callers no typed payload. They can rely only on the
     * wrapper's own fields.
     */
    @GET("app-api/crm/c/customer/sign/distribute")
    suspend fun assignSigner(
        @Query("signer") signer: Long,
        @Query("customerId") customerId: Long,
    ): BaseResponse<*>

    /**
     * This is a GET with only the customer id. Any effect of the claim comes from the server
     * handling the request, and no body is sent.
     */
    @GET("app-api/crm/c/customer/sign/receive")
    suspend fun claimClient(
        @Query("customerId") customerId: Long,
    ): BaseResponse<*>

    // ── 工单 ──────────────────────────────────────────────

    @POST("app-api/crm/c/work-order/page")
    suspend fun getWorkOrderList(
        @Body request: WorkOrderListRequest,
    ): BaseResponse<List<WorkOrderInfo>>

    /**
     * The work order id goes in the query string under the key id.
     */
    @GET("app-api/crm/c/work-order/detail")
    suspend fun getWorkOrderDetail(
        @Query("id") id: Long,
    ): BaseResponse<WorkOrderDetail>

    /**
     * The server returns a String payload inside BaseResponse, and the created record is not
     * parsed into a model here.
     */
    @POST("app-api/crm/c/work-order/create")
    suspend fun createWorkOrder(
        @Body request: CreateWorkOrderRequest,
    ): BaseResponse<String>

    // ── 跟进 ──────────────────────────────────────────────

    @POST("app-api/crm/follow-up-record/create")
    suspend fun submitFollowUp(
        @Body request: WriteFollowUpRequest,
    ): BaseResponse<String>

    @Multipart
    @POST("/app-api/system/c/file/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
    ): BaseResponse<UploadFileResponse>

    // ── 通知 ──────────────────────────────────────────────

    @GET("app-api/crm/customer/collaborate/wait/accept")
    suspend fun getCollaborationNotifications(
        @Query("pageNo") current: Int,
        @Query("pageSize") size: Int,
    ): BaseResponse<CollaborationNotificationResponse>

    /**
     * One request type covers both accepting and refusing. CollaborationActionRequest carries
     * which action applies.
     */
    @POST("/app-api/crm/customer/collaborate/acceptOrRefuse")
    suspend fun handleCollaborationAction(
        @Body request: CollaborationActionRequest,
    ): BaseResponse<String>

    // ── 签约 ──────────────────────────────────────────────

    @GET("app-api/c/shop/auth/list-by-person")
    suspend fun getShopAuthListByPerson(): BaseResponse<List<ShopAuthItem>>

    /**
     * The payload is untyped, so callers can only read the wrapper of the login reply.
     */
    @POST("app-api/c/shop/auth/login")
    suspend fun loginShop(
        @Body request: ShopAuthLoginRequest,
    ): BaseResponse<*>

    /**
     * Posts RetailerSearchReq and parses the reply as ContractListResponse.
     */
    @POST("app-api/crm/retailer/page")
    suspend fun getRetailerList(
        @Body request: RetailerSearchReq,
    ): BaseResponse<ContractListResponse>

    /**
     * Retrofit URL-encodes customerId and puts it in place of {customerId}. The init result is
     * star-projected, so no typed record id comes back through this method.
     */
    @POST("/app-api/crm/retailer/sign/record/{customerId}/init")
    suspend fun initSignProgress(
        @Path("customerId") customerId: Long,
    ): BaseResponse<*>

    @POST("/app-api/crm/retailer/sign/record/{customerId}/{recordId}")
    suspend fun getSigningProgress(
        @Path("customerId") customerId: Long,
        @Path("recordId") recordId: Long,
    ): BaseResponse<RetailerSignRes>

    /** 取消签约 */
    @POST("app-api/crm/retailer/sign/cancel/{id}")
    suspend fun cancelSign(
        @Path("id") id: Long,
    ): BaseResponse<String>

    // ── 通用 ──────────────────────────────────────────────

    /** 版本检查 */
    @POST("/restapi/search/version")
    suspend fun version(
        @Body req: CommonReqBody,
    ): BaseResponse<String>

    // ── 认证 ──────────────────────────────────────────────

    @POST("app-api/system/c/auth/virtual-phoneNo-bind")
    suspend fun bindVirtualPhone(
        @Body request: VirtualPhoneBindRequest,
    ): BaseResponse<VirtualPhoneBindResponse>

    // ── 用户 ──────────────────────────────────────────────

    @POST("app-api/system/c/auth/get-permission-underling")
    suspend fun getSubordinateEmployees(
        @Body req: SubordinateEmployeesRequest,
    ): BaseResponse<SubordinateEmployeesResponse>

    /**
     * This pages through users via the UserSearchRequest body. getSubordinateEmployees above has
     * its own request and response types.
     */
    @POST("app-api/system/c/user/page")
    suspend fun searchUsers(
        @Body request: UserSearchRequest,
    ): BaseResponse<UserSearchResponse>
}
