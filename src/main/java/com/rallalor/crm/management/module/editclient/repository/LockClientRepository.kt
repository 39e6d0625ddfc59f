/*
 * Sends client exit and lock requests and uploads single files through the injected
 * ManagementApiService. The exit and lock calls pass their requests straight through, while
 * uploadFile wraps a local file as a multipart part first.
 */
package com.rallalor.crm.management.module.editclient.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.editclient.model.ExitClientRequest
import com.rallalor.crm.management.module.editclient.model.LockClientRequest
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LockClientRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var api: ManagementApiService

    suspend fun exitClient(request: ExitClientRequest) = api.exitClient(request)

    suspend fun lockClient(request: LockClientRequest) = api.lockClient(request)

    suspend fun uploadFile(file: File) : BaseResponse<UploadFileResponse> {
        // 创建请求体
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        // 创建文件部分
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )
        // The body reads the file only when the request is written, so the file must exist until
        // the upload finishes.
        return api.uploadFile(filePart)
    }
}
