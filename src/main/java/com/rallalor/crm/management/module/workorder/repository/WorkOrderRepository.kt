package com.rallalor.crm.management.module.workorder.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.workorder.model.CreateWorkOrderRequest
import com.rallalor.crm.management.module.workorder.model.WorkOrderDetail
import com.rallalor.crm.management.module.workorder.model.WorkOrderInfo
import com.rallalor.crm.management.module.workorder.model.WorkOrderListRequest
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WorkOrderRepository @Inject constructor() : BaseRepository() {
    /**
     * Because api is filled by field injection, calling any method before injection finishes
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun createWorkOrder(request: CreateWorkOrderRequest): BaseResponse<String> = api.createWorkOrder(request)

    suspend fun getWorkOrderList(request: WorkOrderListRequest): BaseResponse<List<WorkOrderInfo>> = api.getWorkOrderList(request)

    suspend fun getWorkOrderDetail(id: Long): BaseResponse<WorkOrderDetail> = api.getWorkOrderDetail(id)

    suspend fun getClientList(request: ClientListRequest): BaseResponse<ClientListResponse> = api.getClientList(request)

    suspend fun uploadFile(file: File): BaseResponse<UploadFileResponse> {
        // OkHttp reads the file's bytes only when the request body is written, not at this line.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "file", and the file's own name is sent as the filename.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(multipartBody)
    }

    /**
     * This builds the same part as uploadFile and calls the same endpoint.
     */
    suspend fun uploadPhotoFile(file: File): BaseResponse<UploadFileResponse> {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(multipartBody)
    }
}
