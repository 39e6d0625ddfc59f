/*
 * Wraps the ServiceApiService calls for material groups, material content, paged asset queries,
 * the merchant material list and file upload, mostly by packing arguments into request objects and
 * returning the BaseResponse as received. The api field is filled by field injection, so it must
 * be set before any method runs. getMaterialGroups is the only method that keeps state: it asks
 * the server to create initial groups once per repository instance before querying. uploadFile
 * turns a local File into a multipart part for the upload endpoint.
 */
package com.rallalor.crm.service.module.material.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.common.api.ServiceApiService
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
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MaterialRepository @Inject constructor() : BaseRepository() {

    /**
     * Field injection on a lateinit var means a call made before the injector fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ServiceApiService

    /* *
     * 获取物料组
     */
    var initGroups = false
    /**
     * The initGroups flag is per repository instance, not per customer. For example, the first
     * call with customerId 5 sends the init request, succeeds, sets the flag and queries. A later
     * call, even with customerId 7, goes straight to the query.
     */
    suspend fun getMaterialGroups(customerId: Long): BaseResponse<List<MaterialGroupModel>> {
        if (!initGroups) {
            val createRes = api.createMaterialGroupInit(MaterialGroupCreateReq(customerId))
            // A nonzero code throws with the server message before the flag is set, so initGroups
            // stays false and the next call sends the init request again.
            if (createRes.code != 0) {
                throw Exception(createRes.message)
            }
        }
        initGroups = true


        return api.queryMaterialGroups(MaterialGroupQueryReq(customerId))
    }

    /* *
     * 新建物料分组
     */
    suspend fun createMaterialGroup(customerId: Long, groupName: String): BaseResponse<String> {
        return api.createMaterialGroup(
            MaterialGroupCreateReq(
                customerId,
                groupName
            )
        )
    }

    /* *
     * 更新物料分组
     */
    suspend fun updateMaterialGroup(id: Long, groupName: String, customerId: Long): BaseResponse<Unit> {
        return api.updateMaterialGroup(
            MaterialGroupEditReq(
                id,
                groupName,
                customerId
            )
        )
    }

    /* *
     * 删除物料分组
     */
    suspend fun deleteMaterialGroup(id: Long, customerId: Long, deleteType: Int): BaseResponse<Unit> {
        return api.deleteMaterialGroup(
            MaterialGroupDeleteReq(
                id,
                customerId,
                deleteType
            )
        )
    }

    /* *
     * 修改分组排序
     */
    suspend fun updateMaterialGroupSeq(groups: List<MaterialGroupModel>): BaseResponse<Unit> {
        return api.updateMaterialGroupSeq(groups)
    }

    /**
     * One request type carries several optional changes. Any argument left out reaches
     * MaterialContentUpdateReq as null, so callers set only the fields they need.
     */
    suspend fun updateMaterialContent(
        ids: List<Long>,
        customerId: Long,
        groupId: Long? = null,
        originGroupId: Long? = null,
        isDelete: Int? = null
    ): BaseResponse<Unit> {
        return api.updateMaterialContent(
            MaterialContentUpdateReq(
                ids = ids,
                groupId = groupId,
                customerId = customerId,
                originGroupId = originGroupId,//原始分组id
                isDelete = isDelete
            )
        )
    }

    /**
     * The whole list goes to the server in a single request, and the result is returned as
     * received.
     */
    suspend fun createMaterialContent(
        request: List<MaterialContentCreateReq>
    ): BaseResponse<String> {
        return api.createMaterialContent(request)
    }

    /**
     * 清除自己的素材
     */
    suspend fun clearMaterialContent(customerId: Long): BaseResponse<Unit> {
        return api.clearMaterialContent(MaterialContentClearReq(customerId))
    }

    /**
     * 查询素材列表
     */
    suspend fun queryMaterialAssets(
        groupId: Long?,
        customerId: Long,
        type: Int?,
        current: Int,
        size: Int,
        status: List<Int>? = null,
    ): BaseResponse<PageMaterialDetailRes> {
        // Named arguments map current and size onto the request, so paging starts from whatever
        // page number the caller passes. FailureRecordViewModel passes its pageNo starting at 1.
        return api.queryMaterialAssets(
            MaterialAssetQueryReq(
                groupId = groupId,
                customerId = customerId,
                type = type,
                size = size,
                current = current,
                status = status
            )
        )
    }

    /**
     * 查询商家的素材列表
     */
    suspend fun getMerchantMaterialList(
        pageNo: Int,
        pageSize: Int,
    ): BaseResponse<MerchantListResponse> {

        return api.getMerchantMaterialList(MerchantListRequest(pageNo, pageSize))

    }

    /**
     * 是否有失败记录
     */
    suspend fun hasFailedRecord(): Boolean {
        return true
    }

    suspend fun uploadFile(file: File, mediaType: String): BaseResponse<UploadFileResponse> {
        // toMediaTypeOrNull gives null for a malformed string, and the body is then built with no
        // content type instead of failing here.
        val contentType = mediaType.toMediaTypeOrNull()
        // asRequestBody reads the file only when the request body is written, so the file must
        // still exist when the upload is sent.
        val requestFile = file.asRequestBody(contentType)

        // 创建 Multipart
        val multipart = MultipartBody.Part.createFormData(
            name = "file",             // 后端接收的字段名
            filename = file.name,      // 文件名
            body = requestFile         // 文件内容
        )
        // The single form part is the entire body passed to the upload call.
        return api.uploadFile(multipart)
    }

}
