/*
 * Sends follow-up data through the injected ManagementApiService: submitFollowUp passes the
 * request straight on, and uploadFile first wraps a local file as a multipart part.
 */
package com.rallalor.crm.management.module.followup.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.followup.model.WriteFollowUpRequest
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WriteFollowUpRepository @Inject constructor() : BaseRepository() {
    /**
     * Set by field injection after construction; calling either method before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ManagementApiService

    suspend fun submitFollowUp(request: WriteFollowUpRequest) = api.submitFollowUp(request)

    suspend fun uploadFile(file: File): BaseResponse<UploadFileResponse> {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "file" and carries file.name as the upload file name.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )
        return api.uploadFile(filePart)
    }
}
