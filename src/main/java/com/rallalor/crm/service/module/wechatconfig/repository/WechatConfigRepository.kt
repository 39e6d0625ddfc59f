/*
 * Wraps ServiceApiService calls for submitting visits and tasks and for uploading photo files,
 * returning each BaseResponse as it comes back. The api field is injected after construction, so
 * these suspend methods work only once injection has run.
 */
package com.rallalor.crm.service.module.wechatconfig.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.patrolrecord.model.CustomerPatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolManageRequest
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WechatConfigRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: ServiceApiService

    suspend fun submitStoreVisit(request: PatrolManageRequest, type: Int): BaseResponse<String> {
        // Type 0 sends the request as it is. Any other type wraps it, copying its customer id,
        // name, remark and sort out beside the whole request.
        return if (type == 0) {
            api.submitStoreVisit(request)
        } else {
            api.submitCustomize(CustomerPatrolManageRequest(
                request.customerId,
                request.name,
                request.remark,
                request.sort,
                request
            ))
        }
    }

    suspend fun submitVisit(req: TaskSubmitModel): BaseResponse<String> {
        return api.submitTask(req)
    }

    suspend fun uploadPhotoFile(file: File): BaseResponse<UploadFileResponse> {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(filePart)
    }
}
