/*
 * Wraps the remote service calls for patrol records: looking up a customer's location, querying a
 * page of records, submitting store patrols and visits, and uploading media. Each method is a
 * suspend call that passes its input to the injected api and returns the BaseResponse unchanged.
 * The two upload methods build the same multipart part and differ only in the media type they
 * declare.
 */
package com.rallalor.crm.service.module.patrolrecord.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.patrolrecord.model.CustomerLocationResponse
import com.rallalor.crm.service.module.patrolrecord.model.PatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordResponse
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PatrolRecordRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected rather than constructor-injected, so calling any method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ServiceApiService

    /**
     * 通过客户id查询地理位置
     */
    suspend fun getCustomerLocation(customerId: Long): BaseResponse<CustomerLocationResponse> {
        return api.getCustomerLocation(customerId)
    }

    /**
     * 搜索拜访记录进行重置
     */
    suspend fun refreshPatrolRecords(req: PatrolRecordRequest): BaseResponse<PatrolRecordResponse> {
        return api.getPatrolRecords(req)
    }

    /**
     * 提交巡店
     */
    suspend fun submitStoreVisit(request: PatrolManageRequest): BaseResponse<String> {
        return api.submitStoreVisit(request)
    }

    /**
     * 提交拜访
     */
    suspend fun submitVisit(req: TaskSubmitModel): BaseResponse<String> {
        // Visit submission goes through the generic task submission endpoint with a
        // TaskSubmitModel.
        return api.submitTask(req)
    }

    /**
     * 文件上传
     */
    suspend fun uploadPhotoFile(file: File): BaseResponse<UploadFileResponse> {
        // Declares a wildcard image type, so the part does not carry the file's exact format.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "file" and the part's filename is taken from the local file
        // name.
        val multipart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(multipart)
    }

    suspend fun uploadVideoFile(file: File): BaseResponse<UploadFileResponse> {
        // Same as the photo upload except for the declared video media type.
        val requestBody = file.asRequestBody("video/*".toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(multipart)
    }
}
