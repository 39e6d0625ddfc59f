/*
 * Gives the task view models suspend calls to list service records, submit a task and upload a
 * photo through the injected ServiceApiService. Every method hands back the API's BaseResponse
 * unchanged. The only local work is wrapping a File as a multipart part.
 */
package com.rallalor.crm.service.module.task.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.task.model.ServiceRecordListRequest
import com.rallalor.crm.service.module.task.model.ServiceRecordListResponse
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TaskRepository @Inject constructor() : BaseRepository() {

    /**
     * This is filled by field injection after construction, so a method called before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ServiceApiService

    suspend fun getServiceRecordList(req: ServiceRecordListRequest): BaseResponse<ServiceRecordListResponse> {
        return api.getServiceRecordList(req)
    }

    suspend fun submitVisit(req: TaskSubmitModel): BaseResponse<String> {
        return api.submitTask(req)
    }

    suspend fun uploadPhotoFile(file: File): BaseResponse<UploadFileResponse> {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "file" and carries the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return api.uploadFile(body)
    }

}
